package app.channel;

import java.util.Collections;
import java.util.List;

/** A delivery channel the gateway offers: id, name, limits, retry policy and settings form. */
public final class ChannelDescriptor {
    public final String id;
    public final String displayName;
    /** Sending costs money per message (satellite, SMS). */
    public final boolean metered;
    /** The channel carries binary payloads (false: text only, as SMS and APRS). */
    public final boolean binary;
    /** Largest payload in bytes; 0 when the channel sets no limit. */
    public final int maxPayloadBytes;
    /** How long a message may wait for this channel, as a kotlin.time.Duration (packed long); 0: no limit. */
    public final long ttl;
    /** Set only for Iridium SBD, whose form also has priority and GPS options. */
    public final boolean extendedOptions;
    public final RetryPolicy retry;
    public final List<ChannelField> fields;

    public ChannelDescriptor(String id, String displayName, boolean metered, boolean binary, int maxPayloadBytes, long ttl,
            boolean extendedOptions, RetryPolicy retry, List<ChannelField> fields) {
        this.id = id;
        this.displayName = displayName;
        this.metered = metered;
        this.binary = binary;
        this.maxPayloadBytes = maxPayloadBytes;
        this.ttl = ttl;
        this.extendedOptions = extendedOptions;
        this.retry = retry;
        this.fields = fields != null ? fields : Collections.emptyList();
    }

    /** With defaults (extendedOptions false; a null field list is empty). */
    public ChannelDescriptor(String id, String displayName, boolean metered, boolean binary, int maxPayloadBytes, long ttl,
            RetryPolicy retry, List<ChannelField> fields, int defaults) {
        this(id, displayName, metered, binary, maxPayloadBytes, ttl, false, retry, fields);
    }
}
