package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A node's battery level (percent, over 100 = powered) and voltage. */
public final class DeviceMetrics extends v_2 {
    public static final int BATTERY_LEVEL_FIELD_NUMBER = 1;
    public static final int VOLTAGE_FIELD_NUMBER = 2;
    private static final DeviceMetrics DEFAULT_INSTANCE = new DeviceMetrics();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int batteryLevel_;
    private float voltage_;

    static {
        v_2.q(DeviceMetrics.class, DEFAULT_INSTANCE);
    }

    public static DeviceMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceMetrics parseFrom(byte[] data) {
        return (DeviceMetrics) p(DEFAULT_INSTANCE, data);
    }

    public static DeviceMetrics parseFrom(com.google.protobuf.i_2 data) {
        return (DeviceMetrics) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getBatteryLevel() {
        return batteryLevel_;
    }

    public final float getVoltage() {
        return voltage_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0001", new Object[]{"batteryLevel_", "voltage_"});
            case 3:
                return new DeviceMetrics();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceMetrics.class) {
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
