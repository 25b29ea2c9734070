package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class ChannelSettingsBuilder extends GeneratedMessageLite.Builder {
    public ChannelSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
