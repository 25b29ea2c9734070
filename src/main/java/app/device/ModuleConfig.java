package app.device;

import internal.HashCombiner;

public final class ModuleConfig extends com.google.protobuf.v_2 {
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;

    public static final int MQTT_FIELD_NUMBER = 1;
    public static final int SERIAL_FIELD_NUMBER = 2;
    public static final int EXTERNAL_NOTIFICATION_FIELD_NUMBER = 3;
    public static final int STORE_FORWARD_FIELD_NUMBER = 4;
    public static final int RANGE_TEST_FIELD_NUMBER = 5;
    public static final int TELEMETRY_FIELD_NUMBER = 6;
    public static final int CANNED_MESSAGE_FIELD_NUMBER = 7;

    private static final ModuleConfig DEFAULT_INSTANCE;
    static {
        ModuleConfig defaultInstance = new ModuleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ModuleConfig.class, defaultInstance
        );
    }

    // Answers the protobuf runtime's requests, selected by operation index
    @Override
    public final Object h(
            int method) {
        switch (HashCombiner.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[] {
                        "payloadVariant_",
                        "payloadVariantCase_",
                        MqttConfig.class,
                        SerialConfig.class,
                        ExternalNotificationConfig.class,
                        StoreForwardConfig.class,
                        RangeTestConfig.class,
                        TelemetryConfig.class,
                        CannedMessageConfig.class
                };
                String info =
                        "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000";
                return new com.google.protobuf.a0_2(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3: {
                return new ModuleConfig();
            }
            case 4: {
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
