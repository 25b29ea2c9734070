package app.device;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of a message, seeded with its default instance. */
public final class NetworkConfigBuilder extends com.google.protobuf.t_2 {
    public NetworkConfigBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
