package app.device;

public final class SerialConfig extends com.google.protobuf.v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    public static final int ECHO_FIELD_NUMBER = 2;
    private boolean echo_;

    public static final int RXD_FIELD_NUMBER = 3;
    private int rxd_;

    public static final int TXD_FIELD_NUMBER = 4;
    private int txd_;

    public static final int BAUD_FIELD_NUMBER = 5;
    private int baud_;

    public static final int TIMEOUT_FIELD_NUMBER = 6;
    private int timeout_;

    public static final int MODE_FIELD_NUMBER = 7;
    private int mode_;

    public static final int OVERRIDE_CONSOLE_SERIAL_PORT_FIELD_NUMBER = 8;
    private boolean overrideConsoleSerialPort_;

    static {
        SerialConfig serialConfig = new SerialConfig();
        DEFAULT_INSTANCE = serialConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SerialConfig.class, serialConfig);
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
                        "echo_",
                        "rxd_",
                        "txd_",
                        "baud_",
                        "timeout_",
                        "mode_",
                        "overrideConsoleSerialPort_",
                };
                SerialConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\u0008\u0007", fieldInfo);
            }
            case 3:
                return new SerialConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SerialConfig.class) {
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

    private static final SerialConfig DEFAULT_INSTANCE;
}
