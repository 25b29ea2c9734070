package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class ToRadio extends v_2 {
    public static final int DISCONNECT_FIELD_NUMBER = 4;
    public static final int HEARTBEAT_FIELD_NUMBER = 5;
    public static final int PACKET_FIELD_NUMBER = 1;
    public static final int WANT_CONFIG_ID_FIELD_NUMBER = 3;
    private static final ToRadio DEFAULT_INSTANCE = new ToRadio();
    private static volatile Parser PARSER;
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ToRadio.class, DEFAULT_INSTANCE);
    }

    public static void setPacket(ToRadio toRadio, MeshPacket meshPacket) {
        toRadio.getClass();
        toRadio.payloadVariant_ = meshPacket;
        toRadio.payloadVariantCase_ = 1;
    }

    public static void setWantConfigId(ToRadio toRadio, int i) {
        toRadio.payloadVariantCase_ = 3;
        toRadio.payloadVariant_ = Integer.valueOf(i);
    }

    public static ToRadioBuilder newBuilder() {
        return (ToRadioBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"payloadVariant_", "payloadVariantCase_", MeshPacket.class, EmptyMessage.class};
                ToRadio toRadio = DEFAULT_INSTANCE;
                return new RawMessageInfo(toRadio, "\u0000\u0004\u0001\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u003c\u0000\u0003\u003e\u0000\u0004\u003a\u0000\u0005\u003c\u0000", objArr);
            case 3:
                return new ToRadio();
            case 4:
                return new ToRadioBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ToRadio.class) {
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
