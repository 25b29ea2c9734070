package app.device;

import com.google.protobuf.Internal;

/** The application a mesh packet's payload belongs to (Data.portnum). */
public enum PortNum implements Internal.EnumLite {
    UNKNOWN_APP(0),
    TEXT_MESSAGE_APP(1),
    REMOTE_HARDWARE_APP(2),
    POSITION_APP(3),
    NODEINFO_APP(4),
    ROUTING_APP(5),
    ADMIN_APP(6),
    TEXT_MESSAGE_COMPRESSED_APP(7),
    WAYPOINT_APP(8),
    AUDIO_APP(9),
    DETECTION_SENSOR_APP(10),
    ALERT_APP(11),
    KEY_VERIFICATION_APP(12),
    REPLY_APP(32),
    IP_TUNNEL_APP(33),
    PAXCOUNTER_APP(34),
    STORE_FORWARD_PLUSPLUS_APP(35),
    NODE_STATUS_APP(36),
    SERIAL_APP(64),
    STORE_FORWARD_APP(65),
    RANGE_TEST_APP(66),
    TELEMETRY_APP(67),
    ZPS_APP(68),
    SIMULATOR_APP(69),
    TRACEROUTE_APP(70),
    NEIGHBORINFO_APP(71),
    ATAK_PLUGIN(72),
    MAP_REPORT_APP(73),
    POWERSTRESS_APP(74),
    LORAWAN_BRIDGE(75),
    SELRELIX_TUNNEL_APP(76),
    CAYENNE_APP(77),
    GROUPALARM_APP(112),
    PRIVATE_APP(256),
    ATAK_FORWARDER(257),
    MAX(511),
    UNRECOGNIZED(-1);

    public final int value;

    PortNum(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The constant numbered {@code number}; UNRECOGNIZED for a number this build does not know. */
    public static PortNum forNumber(int number) {
        for (PortNum v : values()) {
            if (v.value == number && v != UNRECOGNIZED) {
                return v;
            }
        }
        return UNRECOGNIZED;
    }
}
