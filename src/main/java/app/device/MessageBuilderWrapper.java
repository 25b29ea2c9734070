package app.device;

/** Builder seeded with a message's default instance. */
public final class MessageBuilderWrapper
        extends com.google.protobuf.t_2 {
    public MessageBuilderWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
