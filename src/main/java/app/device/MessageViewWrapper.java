package app.device;

/** Builder seeded with a message's default instance. */
public final class MessageViewWrapper extends com.google.protobuf.t_2 {
    public MessageViewWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
