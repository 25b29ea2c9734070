package app.device;

/** Builder seeded with a message's default instance. */
public final class MessageViewWrapper extends com.google.protobuf.GeneratedMessageLite.Builder {
    public MessageViewWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
