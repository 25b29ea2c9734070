package app.device;

/**
 * <pre>
 * Defines the device's role on the Mesh network
 * </pre>
 */
public enum DeviceRole
        implements
        com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CLIENT = 0;</code>
     */
    CLIENT(0),
    /**
     * <code>CLIENT_MUTE = 1;</code>
     */
    CLIENT_MUTE(1),
    /**
     * <code>ROUTER = 2;</code>
     */
    ROUTER(2),
    /**
     * <code>ROUTER_CLIENT = 3;</code>
     */
    ROUTER_CLIENT(3),
    /**
     * <code>REPEATER = 4;</code>
     */
    REPEATER(4),
    /**
     * <code>TRACKER = 5;</code>
     */
    TRACKER(5),
    /**
     * <code>SENSOR = 6;</code>
     */
    SENSOR(6),
    /**
     * <code>TAK = 7;</code>
     */
    TAK(7),
    /**
     * <code>CLIENT_HIDDEN = 8;</code>
     */
    CLIENT_HIDDEN(8),
    /**
     * <code>LOST_AND_FOUND = 9;</code>
     */
    LOST_AND_FOUND(9),
    /**
     * <code>TAK_TRACKER = 10;</code>
     */
    TAK_TRACKER(10),
    UNRECOGNIZED(-1),

    ;

    public final int value;

    public final int getNumber() {
        return value;
    }

    DeviceRole(int value) {
        this.value = value;
    }
}
