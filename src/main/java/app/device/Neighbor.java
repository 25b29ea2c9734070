package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import internal.HashCombiner;

public final class Neighbor extends v_2 {
    private static final Neighbor DEFAULT_INSTANCE = new Neighbor();
    public static final int LAST_RX_TIME_FIELD_NUMBER = 3;
    public static final int NODE_BROADCAST_INTERVAL_SECS_FIELD_NUMBER = 4;
    public static final int NODE_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SNR_FIELD_NUMBER = 2;
    private int lastRxTime_;
    private int nodeBroadcastIntervalSecs_;
    private int nodeId_;
    private float snr_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Neighbor.class, DEFAULT_INSTANCE);
    }

    public final int getNodeId() {
        return this.nodeId_;
    }

    public final float getSnr() {
        return this.snr_;
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"nodeId_", "snr_", "lastRxTime_", "nodeBroadcastIntervalSecs_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0001\u0003\u000b\u0004\u000b", objArr);
            case 3:
                return new Neighbor();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Neighbor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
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
