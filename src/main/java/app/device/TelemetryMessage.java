package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A telemetry report (TELEMETRY_APP): device or environment metrics. */
public final class TelemetryMessage extends v_2 {
    public static final int TIME_FIELD_NUMBER = 1;
    public static final int DEVICE_METRICS_FIELD_NUMBER = 2;
    public static final int ENVIRONMENT_METRICS_FIELD_NUMBER = 3;
    private static final TelemetryMessage DEFAULT_INSTANCE = new TelemetryMessage();
    private static volatile com.google.protobuf.W_2 PARSER;
    private Object variant_;
    private int variantCase_ = 0;
    private int time_;

    static {
        v_2.q(TelemetryMessage.class, DEFAULT_INSTANCE);
    }

    public static TelemetryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TelemetryMessage parseFrom(byte[] data) {
        return (TelemetryMessage) p(DEFAULT_INSTANCE, data);
    }

    public static TelemetryMessage parseFrom(com.google.protobuf.i_2 data) {
        return (TelemetryMessage) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getTime() {
        return time_;
    }

    public final boolean hasDeviceMetrics() {
        return variantCase_ == 2;
    }

    public final DeviceMetrics getDeviceMetrics() {
        return variantCase_ == 2 ? (DeviceMetrics) variant_ : DeviceMetrics.getDefaultInstance();
    }

    public static void setDeviceMetrics(TelemetryMessage message, DeviceMetrics value) {
        value.getClass();
        message.variant_ = value;
        message.variantCase_ = 2;
    }

    public final boolean hasEnvironmentMetrics() {
        return variantCase_ == 3;
    }

    public final EnvironmentMetrics getEnvironmentMetrics() {
        return variantCase_ == 3 ? (EnvironmentMetrics) variant_ : EnvironmentMetrics.getDefaultInstance();
    }

    public static void setEnvironmentMetrics(TelemetryMessage message, EnvironmentMetrics value) {
        value.getClass();
        message.variant_ = value;
        message.variantCase_ = 3;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\u003c\u0000\u0003\u003c\u0000", new Object[]{"variant_", "variantCase_", "time_", DeviceMetrics.class, EnvironmentMetrics.class});
            case 3:
                return new TelemetryMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryMessage.class) {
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
