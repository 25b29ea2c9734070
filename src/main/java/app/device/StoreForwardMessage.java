package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A store-and-forward message (STORE_FORWARD_APP). */
public final class StoreForwardMessage extends v_2 {
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int STATS_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 5;
    private static final StoreForwardMessage DEFAULT_INSTANCE = new StoreForwardMessage();
    private static volatile com.google.protobuf.W_2 PARSER;
    private Object variant_;
    private int variantCase_ = 0;
    private int request_;

    static {
        v_2.q(StoreForwardMessage.class, DEFAULT_INSTANCE);
    }

    public static StoreForwardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreForwardMessage parseFrom(byte[] data) {
        return (StoreForwardMessage) p(DEFAULT_INSTANCE, data);
    }

    public static StoreForwardMessage parseFrom(com.google.protobuf.i_2 data) {
        return (StoreForwardMessage) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final StoreForwardRequest getRequest() {
        return StoreForwardRequest.forNumber(request_);
    }

    public final boolean hasStats() {
        return variantCase_ == 2;
    }

    public final StoreForwardStats getStats() {
        return variantCase_ == 2 ? (StoreForwardStats) variant_ : StoreForwardStats.getDefaultInstance();
    }

    public static void setStats(StoreForwardMessage message, StoreForwardStats value) {
        value.getClass();
        message.variant_ = value;
        message.variantCase_ = 2;
    }

    public final boolean hasText() {
        return variantCase_ == 5;
    }

    public final com.google.protobuf.i_2 getText() {
        return (com.google.protobuf.i_2) (variantCase_ == 5 ? (com.google.protobuf.ByteString) variant_ : com.google.protobuf.ByteString.EMPTY);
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u000c\u0002\u003c\u0000\u0005\u003d\u0000", new Object[]{"variant_", "variantCase_", "request_", StoreForwardStats.class});
            case 3:
                return new StoreForwardMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (StoreForwardMessage.class) {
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
