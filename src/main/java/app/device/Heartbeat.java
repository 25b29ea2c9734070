package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import internal.HashCombiner;

public final class Heartbeat extends v_2 {
    private static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
    public static final int PERIOD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    private int period_;
    private int secondary_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Heartbeat.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"period_", "secondary_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
            case 3:
                return new Heartbeat();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Heartbeat.class) {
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
