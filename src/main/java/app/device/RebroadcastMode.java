package app.device;

/**
 * <pre>
 * Defines the device's behavior for how messages are rebroadcast
 * </pre>
 */
public enum RebroadcastMode
        implements
        com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <code>ALL_SKIP_DECODING = 1;</code>
     */
    ALL_SKIP_DECODING(1),
    /**
     * <code>LOCAL_ONLY = 2;</code>
     */
    LOCAL_ONLY(2),
    /**
     * <code>KNOWN_ONLY = 3;</code>
     */
    KNOWN_ONLY(3),
    /**
     * <code>CORE_PORTNUMS_ONLY = 4;</code>
     */
    CORE_PORTNUMS_ONLY(4),
    UNRECOGNIZED(-1);

    public final int value;

    public final int getNumber() {
        return value;
    }

    RebroadcastMode(int value) {
        this.value = value;
    }
}
