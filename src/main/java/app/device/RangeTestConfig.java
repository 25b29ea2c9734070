package app.device;

public final class RangeTestConfig extends com.google.protobuf.v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    public static final int SENDER_FIELD_NUMBER = 2;
    private int sender_;

    public static final int SAVE_FIELD_NUMBER = 3;
    private boolean save_;

    static {
        RangeTestConfig rangeTestConfig = new RangeTestConfig();
        DEFAULT_INSTANCE = rangeTestConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RangeTestConfig.class, rangeTestConfig);
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (internal.HashCombiner.b(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = {
                        "enabled_",
                        "sender_",
                        "save_",
                };
                RangeTestConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u0007", fieldInfo);
            }
            case 3:
                return new RangeTestConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RangeTestConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser PARSER;

    private static final RangeTestConfig DEFAULT_INSTANCE;
}
