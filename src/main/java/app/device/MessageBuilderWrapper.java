package app.device;

/** Builder seeded with a message's default instance. */
public final class MessageBuilderWrapper
        extends com.google.protobuf.GeneratedMessageLite.Builder {
    public MessageBuilderWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
