package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** The node's power settings; kept whole (as unknown fields) when read and written back. */
public final class PowerConfig extends v_2 {
    private static final PowerConfig DEFAULT_INSTANCE = new PowerConfig();
    private static volatile com.google.protobuf.W_2 PARSER;

    static {
        v_2.q(PowerConfig.class, DEFAULT_INSTANCE);
    }

    public static PowerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PowerConfig parseFrom(byte[] data) {
        return (PowerConfig) p(DEFAULT_INSTANCE, data);
    }

    public static PowerConfig parseFrom(com.google.protobuf.i_2 data) {
        return (PowerConfig) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[]{});
            case 3:
                return new PowerConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PowerConfig.class) {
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
