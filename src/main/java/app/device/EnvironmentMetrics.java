package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** Readings of a node's environment sensors. */
public final class EnvironmentMetrics extends v_2 {
    public static final int TEMPERATURE_FIELD_NUMBER = 1;
    public static final int RELATIVE_HUMIDITY_FIELD_NUMBER = 2;
    public static final int BAROMETRIC_PRESSURE_FIELD_NUMBER = 3;
    public static final int GAS_RESISTANCE_FIELD_NUMBER = 4;
    private static final EnvironmentMetrics DEFAULT_INSTANCE = new EnvironmentMetrics();
    private static volatile com.google.protobuf.W_2 PARSER;
    private float temperature_;
    private float relativeHumidity_;
    private float barometricPressure_;
    private float gasResistance_;

    static {
        v_2.q(EnvironmentMetrics.class, DEFAULT_INSTANCE);
    }

    public static EnvironmentMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvironmentMetrics parseFrom(byte[] data) {
        return (EnvironmentMetrics) p(DEFAULT_INSTANCE, data);
    }

    public static EnvironmentMetrics parseFrom(com.google.protobuf.i_2 data) {
        return (EnvironmentMetrics) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final float getTemperature() {
        return temperature_;
    }

    public final float getRelativeHumidity() {
        return relativeHumidity_;
    }

    public final float getBarometricPressure() {
        return barometricPressure_;
    }

    public final float getGasResistance() {
        return gasResistance_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001", new Object[]{"temperature_", "relativeHumidity_", "barometricPressure_", "gasResistance_"});
            case 3:
                return new EnvironmentMetrics();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EnvironmentMetrics.class) {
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
