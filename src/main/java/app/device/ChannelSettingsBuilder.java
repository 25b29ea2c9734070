/*
 * Builder for ChannelSettings: h creates one from DEFAULT_INSTANCE, and newBuilder casts
 * createBuilder's result to this type.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class ChannelSettingsBuilder extends com.google.protobuf.t_2 {
    public ChannelSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
