package app.device;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of a message, seeded with its default instance. */
public final class ChannelBuilder extends com.google.protobuf.t_2 {
    public ChannelBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
