package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** The node's LoRa radio settings; kept whole (as unknown fields) when read and written back. */
public final class LoRaConfig extends v_2 {
    private static final LoRaConfig DEFAULT_INSTANCE = new LoRaConfig();
    private static volatile com.google.protobuf.W_2 PARSER;

    static {
        v_2.q(LoRaConfig.class, DEFAULT_INSTANCE);
    }

    public static LoRaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoRaConfig parseFrom(byte[] data) {
        return (LoRaConfig) p(DEFAULT_INSTANCE, data);
    }

    public static LoRaConfig parseFrom(com.google.protobuf.i_2 data) {
        return (LoRaConfig) o(DEFAULT_INSTANCE, data);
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
                return new LoRaConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LoRaConfig.class) {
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
