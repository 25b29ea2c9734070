package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A node's position: degrees times 1e7, metres above sea level, seconds since 1970. */
public final class Position extends v_2 {
    public static final int LATITUDE_I_FIELD_NUMBER = 1;
    public static final int LONGITUDE_I_FIELD_NUMBER = 2;
    public static final int ALTITUDE_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 4;
    private static final Position DEFAULT_INSTANCE = new Position();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int latitudeI_;
    private int longitudeI_;
    private int altitude_;
    private int time_;

    static {
        v_2.q(Position.class, DEFAULT_INSTANCE);
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Position parseFrom(byte[] data) {
        return (Position) p(DEFAULT_INSTANCE, data);
    }

    public static Position parseFrom(com.google.protobuf.i_2 data) {
        return (Position) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getLatitudeI() {
        return latitudeI_;
    }

    public final int getLongitudeI() {
        return longitudeI_;
    }

    public final int getAltitude() {
        return altitude_;
    }

    public final int getTime() {
        return time_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\r\u0002\r\u0003\u0004\u0004\u0006", new Object[]{"latitudeI_", "longitudeI_", "altitude_", "time_"});
            case 3:
                return new Position();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Position.class) {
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
