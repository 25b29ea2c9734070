package app.device;

/** Builder seeded with a message's default instance. */
public final class SerializedMessageWrapper
        extends com.google.protobuf.t_2 {
    public SerializedMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
