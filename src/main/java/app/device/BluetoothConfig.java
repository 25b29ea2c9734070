package app.device;

public final class BluetoothConfig extends com.google.protobuf.v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    /**
     * @return The enabled.
     */
    public final boolean getEnabled() {
        return enabled_;
    }
    /**
     * @param value The enabled to set.
     */
    public static void setEnabled(
            BluetoothConfig bluetoothConfig, boolean value) {

        bluetoothConfig.enabled_ = value;
    }

    public static final int MODE_FIELD_NUMBER = 2;
    private int mode_;

    /**
     * @return The enum numeric value on the wire for mode.
     */
    public final int getModeValue() {
        return mode_;
    }
    /**
     * Sets the mode to 0 ({@link PairingMode#RANDOM_PIN}), the default.
     */
    public static void clearMode(
            BluetoothConfig bluetoothConfig) {

        bluetoothConfig.mode_ = 0;
    }
    /**
     * @param value The enum numeric value on the wire for mode to set.
     */
    public static void setMode(
            BluetoothConfig bluetoothConfig, int value) {

        bluetoothConfig.mode_ = value;
    }

    public static final int FIXED_PIN_FIELD_NUMBER = 3;
    private int fixedPin_;

    /**
     * @return The fixedPin.
     */
    public final int getFixedPin() {
        return fixedPin_;
    }
    /**
     * @param value The fixedPin to set.
     */
    public static void setFixedPin(
            BluetoothConfig bluetoothConfig, int value) {

        bluetoothConfig.fixedPin_ = value;
    }

    public static BluetoothConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final PairingMode getMode() {
        PairingMode result;
        switch (mode_) {
            case 0:
                result = PairingMode.RANDOM_PIN;
                break;
            case 1:
                result = PairingMode.FIXED_PIN;
                break;
            case 2:
                result = PairingMode.NO_PIN;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? PairingMode.UNRECOGNIZED : result;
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
                        "mode_",
                        "fixedPin_",
                };
                BluetoothConfig bluetoothConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(bluetoothConfig, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u000c\u0003\u000b", fieldInfo);
            }
            case 3:
                return new BluetoothConfig();
            case 4:
                return new CannedMessageConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothConfig.class) {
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
    private static final BluetoothConfig DEFAULT_INSTANCE;

    static {
        BluetoothConfig bluetoothConfig = new BluetoothConfig();

        DEFAULT_INSTANCE = bluetoothConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BluetoothConfig.class, bluetoothConfig);
    }
}
