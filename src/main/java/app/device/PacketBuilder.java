package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class PacketBuilder extends GeneratedMessageLite.Builder {
    public PacketBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
