package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/**
 * The node's LoRa radio settings: the preset or custom modem parameters and the region; its other
 * fields are kept whole (as unknown fields) when read and written back.
 */
public final class LoRaConfig extends v_2 {
    public static final int USE_PRESET_FIELD_NUMBER = 1;
    public static final int MODEM_PRESET_FIELD_NUMBER = 2;
    public static final int BANDWIDTH_FIELD_NUMBER = 3;
    public static final int SPREAD_FACTOR_FIELD_NUMBER = 4;
    public static final int CODING_RATE_FIELD_NUMBER = 5;
    public static final int REGION_FIELD_NUMBER = 7;
    private static final LoRaConfig DEFAULT_INSTANCE = new LoRaConfig();
    private static volatile com.google.protobuf.W_2 PARSER;
    private boolean usePreset_;
    private int modemPreset_;
    private int bandwidth_;
    private int spreadFactor_;
    private int codingRate_;
    private int region_;

    static {
        v_2.q(LoRaConfig.class, DEFAULT_INSTANCE);
    }

    public static LoRaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoRaConfig parseFrom(byte[] data) {
        return (LoRaConfig) p(DEFAULT_INSTANCE, data);
    }

    public static LoRaConfig parseFrom(com.google.protobuf.i_2 data) {
        return (LoRaConfig) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final boolean getUsePreset() {
        return usePreset_;
    }

    public static void setUsePreset(LoRaConfig message, boolean value) {
        message.usePreset_ = value;
    }

    public final int getModemPreset() {
        return modemPreset_;
    }

    public static void setModemPreset(LoRaConfig message, int value) {
        message.modemPreset_ = value;
    }

    public final int getRegion() {
        return region_;
    }

    public static void setRegion(LoRaConfig message, int value) {
        message.region_ = value;
    }

    /** True while the node has no custom modem parameters (all of them 0). */
    public final boolean isUnset() {
        return spreadFactor_ == 0 && bandwidth_ == 0 && codingRate_ == 0;
    }

    public final int spreadingFactor() {
        return spreadFactor_;
    }

    public final int bandwidthKhz() {
        return bandwidth_;
    }

    /** The coding rate's denominator (5 for 4/5). */
    public final int codingRate() {
        return codingRate_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u000b\u0004\u000b\u0005\u000b\u0007\u0004",
                        new Object[]{"usePreset_", "modemPreset_", "bandwidth_", "spreadFactor_", "codingRate_", "region_"});
            case 3:
                return new LoRaConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LoRaConfig.class) {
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
