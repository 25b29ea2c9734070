package app.channel;

import java.util.LinkedHashMap;
import java.util.Map;

/** The delivery channels by id, in the order they were registered. */
public class ChannelRegistry {
    private final Map<String, ChannelDescriptor> channels = new LinkedHashMap<>();

    /** Adds the channel, replacing an earlier one with the same id. */
    public synchronized void register(ChannelDescriptor descriptor) {
        channels.put(descriptor.id, descriptor);
    }
}
