package app.device;

public final class MqttConfig extends com.google.protobuf.v_2 {
    private int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int ADDRESS_FIELD_NUMBER = 2;
    private String address_ = "";
    public static final int USERNAME_FIELD_NUMBER = 3;
    private String username_ = "";
    public static final int PASSWORD_FIELD_NUMBER = 4;
    private String password_ = "";
    public static final int ENCRYPTION_ENABLED_FIELD_NUMBER = 5;
    private boolean encryptionEnabled_;
    public static final int JSON_ENABLED_FIELD_NUMBER = 6;
    private boolean jsonEnabled_;
    public static final int TLS_ENABLED_FIELD_NUMBER = 7;
    private boolean tlsEnabled_;
    public static final int ROOT_FIELD_NUMBER = 8;
    private String root_ = "";
    public static final int PROXY_TO_CLIENT_ENABLED_FIELD_NUMBER = 9;
    private boolean proxyToClientEnabled_;
    public static final int MAP_REPORTING_ENABLED_FIELD_NUMBER = 10;
    private boolean mapReportingEnabled_;
    public static final int MAP_REPORT_SETTINGS_FIELD_NUMBER = 11;

    private MapReportSettings mapReportSettings_;

    static {
        MqttConfig defaultInstance = new MqttConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MqttConfig.class, defaultInstance);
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
                        "bitField0_",
                        "enabled_",
                        "address_",
                        "username_",
                        "password_",
                        "encryptionEnabled_",
                        "jsonEnabled_",
                        "tlsEnabled_",
                        "root_",
                        "proxyToClientEnabled_",
                        "mapReportingEnabled_",
                        "mapReportSettings_",
                };
                MqttConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007\u0008\u0208\u0009\u0007\n\u0007\u000b\u1009\u0000", fieldInfo);
            }
            case 3:
                return new MqttConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MqttConfig.class) {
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
    private static final MqttConfig DEFAULT_INSTANCE;
}
