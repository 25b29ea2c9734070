package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A store-and-forward router's message counts. */
public final class StoreForwardStats extends v_2 {
    public static final int MESSAGES_TOTAL_FIELD_NUMBER = 1;
    public static final int MESSAGES_SAVED_FIELD_NUMBER = 2;
    private static final StoreForwardStats DEFAULT_INSTANCE = new StoreForwardStats();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int messagesTotal_;
    private int messagesSaved_;

    static {
        v_2.q(StoreForwardStats.class, DEFAULT_INSTANCE);
    }

    public static StoreForwardStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreForwardStats parseFrom(byte[] data) {
        return (StoreForwardStats) p(DEFAULT_INSTANCE, data);
    }

    public static StoreForwardStats parseFrom(com.google.protobuf.i_2 data) {
        return (StoreForwardStats) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getMessagesTotal() {
        return messagesTotal_;
    }

    public final int getMessagesSaved() {
        return messagesSaved_;
    }

    // Serves the protobuf runtime's per-message operations, selected by index.
    @Override
    public final Object h(int method) {
        switch (HashCombiner.b(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"messagesTotal_", "messagesSaved_"});
            case 3:
                return new StoreForwardStats();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (StoreForwardStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
