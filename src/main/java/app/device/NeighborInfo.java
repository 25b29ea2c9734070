package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.Z_2;
import com.google.protobuf.u_2;
import com.google.protobuf.z_2;
import internal.HashCombiner;

public final class NeighborInfo extends v_2 {
    private static final NeighborInfo DEFAULT_INSTANCE = new NeighborInfo();
    public static final int LAST_SENT_BY_ID_FIELD_NUMBER = 2;
    public static final int NEIGHBORS_FIELD_NUMBER = 4;
    public static final int NODE_BROADCAST_INTERVAL_SECS_FIELD_NUMBER = 3;
    public static final int NODE_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private int lastSentById_;
    private int nodeBroadcastIntervalSecs_;
    private int nodeId_;
    private z_2 neighbors_ = Z_2.m;

    static {
        GeneratedMessageLite.registerDefaultInstance(NeighborInfo.class, DEFAULT_INSTANCE);
    }

    public static NeighborInfo fromByteString(ByteString data) {
        return (NeighborInfo) o(DEFAULT_INSTANCE, data);
    }

    public final int getNodeId() {
        return this.nodeId_;
    }

    public final int getNodeBroadcastIntervalSecs() {
        return this.nodeBroadcastIntervalSecs_;
    }

    public final z_2 getNeighbors() {
        return this.neighbors_;
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"nodeId_", "lastSentById_", "nodeBroadcastIntervalSecs_", "neighbors_", Neighbor.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b", objArr);
            case 3:
                return new NeighborInfo();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NeighborInfo.class) {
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
