package app.device;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of SecurityConfig, seeded with its default instance. */
public final class ConnectionState2 extends com.google.protobuf.t_2 {
    public ConnectionState2(GeneratedMessageLite message) {
        super(message);
    }
}
