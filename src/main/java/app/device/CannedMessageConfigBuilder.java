package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class CannedMessageConfigBuilder extends GeneratedMessageLite.Builder {
    public CannedMessageConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
