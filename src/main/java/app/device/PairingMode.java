package app.device;

/**
 * <pre>
 * Pairing options for the device
 * Can be RANDOM_PIN (default), FIXED_PIN (reading its value from fixed_pin) or NO_PIN (pairing without a mandatory PIN)
 * </pre>
 */
public enum PairingMode
        implements
        com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RANDOM_PIN = 0;</code>
     */
    RANDOM_PIN(0),
    /**
     * <pre>
     * Use the specified fixed pin
     * </pre>
     *
     * <code>FIXED_PIN = 1;</code>
     */
    FIXED_PIN(1),
    /**
     * <pre>
     * Pin pairing will be disabled.
     * </pre>
     *
     * <code>NO_PIN = 2;</code>
     */
    NO_PIN(2),
    UNRECOGNIZED(-1);

    public final int value;

    public final int getNumber() {
        return value;
    }

    PairingMode(int value) {
        this.value = value;
    }
}
