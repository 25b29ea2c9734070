package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** The node's transmit queue: last result, free slots, capacity and the packet it concerns. */
public final class QueueStatus extends v_2 {
    public static final int RES_FIELD_NUMBER = 1;
    public static final int FREE_FIELD_NUMBER = 2;
    public static final int MAXLEN_FIELD_NUMBER = 3;
    public static final int MESH_PACKET_ID_FIELD_NUMBER = 4;
    private static final QueueStatus DEFAULT_INSTANCE = new QueueStatus();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int res_;
    private int free_;
    private int maxlen_;
    private int meshPacketId_;

    static {
        v_2.q(QueueStatus.class, DEFAULT_INSTANCE);
    }

    public static QueueStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueueStatus parseFrom(byte[] data) {
        return (QueueStatus) p(DEFAULT_INSTANCE, data);
    }

    public static QueueStatus parseFrom(com.google.protobuf.i_2 data) {
        return (QueueStatus) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getRes() {
        return res_;
    }

    public final int getFree() {
        return free_;
    }

    public final int getMaxlen() {
        return maxlen_;
    }

    public final int getMeshPacketId() {
        return meshPacketId_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"res_", "free_", "maxlen_", "meshPacketId_"});
            case 3:
                return new QueueStatus();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (QueueStatus.class) {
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
