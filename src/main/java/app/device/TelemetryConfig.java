package app.device;

import internal.HashCombiner;

public final class TelemetryConfig extends com.google.protobuf.v_2 {
    public static final int DEVICE_UPDATE_INTERVAL_FIELD_NUMBER = 1;
    public static final int ENVIRONMENT_UPDATE_INTERVAL_FIELD_NUMBER = 2;
    public static final int ENVIRONMENT_MEASUREMENT_ENABLED_FIELD_NUMBER = 3;
    public static final int ENVIRONMENT_SCREEN_ENABLED_FIELD_NUMBER = 4;
    public static final int ENVIRONMENT_DISPLAY_FAHRENHEIT_FIELD_NUMBER = 5;
    public static final int AIR_QUALITY_ENABLED_FIELD_NUMBER = 6;
    public static final int AIR_QUALITY_INTERVAL_FIELD_NUMBER = 7;
    public static final int POWER_MEASUREMENT_ENABLED_FIELD_NUMBER = 8;
    public static final int POWER_UPDATE_INTERVAL_FIELD_NUMBER = 9;
    public static final int HEALTH_MEASUREMENT_ENABLED_FIELD_NUMBER = 10;
    public static final int HEALTH_UPDATE_INTERVAL_FIELD_NUMBER = 11;

    private int deviceUpdateInterval_;
    private int environmentUpdateInterval_;
    private boolean environmentMeasurementEnabled_;
    private boolean environmentScreenEnabled_;
    private int environmentDisplayFahrenheit_;
    private boolean airQualityEnabled_;
    private int airQualityInterval_;
    private boolean powerMeasurementEnabled_;
    private int powerUpdateInterval_;
    private boolean healthMeasurementEnabled_;
    private int healthUpdateInterval_;

    private static final TelemetryConfig DEFAULT_INSTANCE;
    static {
        TelemetryConfig defaultInstance = new TelemetryConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TelemetryConfig.class, defaultInstance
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
                        "deviceUpdateInterval_",
                        "environmentUpdateInterval_",
                        "environmentMeasurementEnabled_",
                        "environmentScreenEnabled_",
                        "environmentDisplayFahrenheit_",
                        "airQualityEnabled_",
                        "airQualityInterval_",
                        "powerMeasurementEnabled_",
                        "powerUpdateInterval_",
                        "healthMeasurementEnabled_",
                        "healthUpdateInterval_"
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0007\u0004\u0007\u0005\u000b\u0006\u0007\u0007\u000b\u0008\u0007\u0009\u000b\n\u0007\u000b\u000b";
                return new com.google.protobuf.a0_2(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3: {
                return new TelemetryConfig();
            }
            case 4: {
                return new MessageBuilderWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryConfig.class) {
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
