package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** The node's position settings: broadcast interval, broadcasting, a fixed position, the GPS. */
public final class PositionConfig extends v_2 {
    public static final int BROADCAST_SECS_FIELD_NUMBER = 1;
    public static final int POSITION_ENABLED_FIELD_NUMBER = 2;
    public static final int FIXED_POSITION_FIELD_NUMBER = 3;
    public static final int GPS_ENABLED_FIELD_NUMBER = 4;
    private static final PositionConfig DEFAULT_INSTANCE = new PositionConfig();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int broadcastSecs_;
    private boolean positionEnabled_;
    private boolean fixedPosition_;
    private boolean gpsEnabled_;

    static {
        v_2.q(PositionConfig.class, DEFAULT_INSTANCE);
    }

    public static PositionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PositionConfig parseFrom(byte[] data) {
        return (PositionConfig) p(DEFAULT_INSTANCE, data);
    }

    public static PositionConfig parseFrom(com.google.protobuf.i_2 data) {
        return (PositionConfig) o(DEFAULT_INSTANCE, data);
    }

    public static PositionConfigBuilder newBuilder() {
        return (PositionConfigBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getBroadcastSecs() {
        return broadcastSecs_;
    }

    public static void setBroadcastSecs(PositionConfig message, int value) {
        message.broadcastSecs_ = value;
    }

    public final boolean isPositionEnabled() {
        return positionEnabled_;
    }

    public static void setPositionEnabled(PositionConfig message, boolean value) {
        message.positionEnabled_ = value;
    }

    public final boolean isFixedPosition() {
        return fixedPosition_;
    }

    public static void setFixedPosition(PositionConfig message, boolean value) {
        message.fixedPosition_ = value;
    }

    public final boolean isGpsEnabled() {
        return gpsEnabled_;
    }

    public static void setGpsEnabled(PositionConfig message, boolean value) {
        message.gpsEnabled_ = value;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"broadcastSecs_", "positionEnabled_", "fixedPosition_", "gpsEnabled_"});
            case 3:
                return new PositionConfig();
            case 4:
                return new PositionConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PositionConfig.class) {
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
