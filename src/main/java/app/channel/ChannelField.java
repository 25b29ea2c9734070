package app.channel;

import java.util.Collections;
import java.util.List;

/** One setting a channel asks for in its configuration form (key, label, input type, default). */
public final class ChannelField {
    public final String key;
    public final String label;
    /** Input type: "text", "number", "select" or "checkbox". */
    public final String type;
    /** Default value as text, or null. */
    public final String defaultValue;
    /** Choices of a "select" field; empty for other types. */
    public final List<String> options;

    public ChannelField(String key, String label, String type, String defaultValue, List<String> options) {
        this.key = key;
        this.label = label;
        this.type = type;
        this.defaultValue = defaultValue;
        this.options = options != null ? options : Collections.emptyList();
    }

    /**
     * With defaults: bit 8 of defaults leaves defaultValue null, bit 16 leaves options empty (the
     * callers pass 16 or 24).
     */
    public ChannelField(int defaults, String key, String label, String type, String defaultValue) {
        this(key, label, type, (defaults & 8) != 0 ? null : defaultValue, null);
    }
}
