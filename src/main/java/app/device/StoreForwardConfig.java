package app.device;

public final class StoreForwardConfig extends com.google.protobuf.v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    public static final int HEARTBEAT_FIELD_NUMBER = 2;
    private boolean heartbeat_;

    public static final int RECORDS_FIELD_NUMBER = 3;
    private int records_;

    public static final int HISTORY_RETURN_MAX_FIELD_NUMBER = 4;
    private int historyReturnMax_;

    public static final int HISTORY_RETURN_WINDOW_FIELD_NUMBER = 5;
    private int historyReturnWindow_;

    public static final int IS_SERVER_FIELD_NUMBER = 6;
    private boolean isServer_;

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
                        "heartbeat_",
                        "records_",
                        "historyReturnMax_",
                        "historyReturnWindow_",
                        "isServer_",
                };
                StoreForwardConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0007", fieldInfo);
            }
            case 3:
                return new StoreForwardConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StoreForwardConfig.class) {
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
    private static final StoreForwardConfig DEFAULT_INSTANCE;

    static {
        StoreForwardConfig storeForwardConfig = new StoreForwardConfig();

        DEFAULT_INSTANCE = storeForwardConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoreForwardConfig.class, storeForwardConfig);
    }
}
