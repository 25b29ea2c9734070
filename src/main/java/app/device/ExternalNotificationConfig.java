package app.device;

public final class ExternalNotificationConfig extends com.google.protobuf.v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    public static final int OUTPUT_MS_FIELD_NUMBER = 2;
    private int outputMs_;

    public static final int OUTPUT_FIELD_NUMBER = 3;
    private int output_;

    public static final int ACTIVE_FIELD_NUMBER = 4;
    private boolean active_;

    public static final int ALERT_MESSAGE_FIELD_NUMBER = 5;
    private boolean alertMessage_;

    public static final int ALERT_MESSAGE_BUZZER_FIELD_NUMBER = 6;
    private boolean alertMessageBuzzer_;

    public static final int ALERT_MESSAGE_VIBRA_FIELD_NUMBER = 7;
    private boolean alertMessageVibra_;

    public static final int ALERT_BELL_FIELD_NUMBER = 8;
    private boolean alertBell_;

    public static final int ALERT_BELL_BUZZER_FIELD_NUMBER = 9;
    private boolean alertBellBuzzer_;

    public static final int ALERT_BELL_VIBRA_FIELD_NUMBER = 10;
    private boolean alertBellVibra_;

    public static final int USE_PWM_FIELD_NUMBER = 11;
    private boolean usePwm_;

    public static final int OUTPUT_VIBRA_FIELD_NUMBER = 12;
    private int outputVibra_;

    public static final int OUTPUT_BUZZER_FIELD_NUMBER = 13;
    private int outputBuzzer_;

    public static final int NAG_TIMEOUT_FIELD_NUMBER = 14;
    private int nagTimeout_;

    public static final int USE_I2S_AS_BUZZER_FIELD_NUMBER = 15;
    private boolean useI2SAsBuzzer_;

    private static final ExternalNotificationConfig DEFAULT_INSTANCE;

    static {
        ExternalNotificationConfig defaultInstance = new ExternalNotificationConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExternalNotificationConfig.class, defaultInstance);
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
                        "outputMs_",
                        "output_",
                        "active_",
                        "alertMessage_",
                        "alertMessageBuzzer_",
                        "alertMessageVibra_",
                        "alertBell_",
                        "alertBellBuzzer_",
                        "alertBellVibra_",
                        "usePwm_",
                        "outputVibra_",
                        "outputBuzzer_",
                        "nagTimeout_",
                        "useI2SAsBuzzer_",
                };
                ExternalNotificationConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\u0008\u0007\u0009\u0007\n\u0007\u000b\u0007\u000c\u000b\r\u000b\u000e\u000b\u000f\u0007", fieldInfo);
            }
            case 3:
                return new ExternalNotificationConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExternalNotificationConfig.class) {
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
}
