package app.device;

import internal.HashCombiner;

/**
 * Protobuf message holding the device configuration.
 */
public final class DeviceConfig extends com.google.protobuf.v_2 {
    public static final int ROLE_FIELD_NUMBER = 1;
    public static final int SERIAL_ENABLED_FIELD_NUMBER = 2;
    public static final int DEBUG_LOG_ENABLED_FIELD_NUMBER = 3;
    public static final int BUTTON_GPIO_FIELD_NUMBER = 4;
    public static final int BUZZER_GPIO_FIELD_NUMBER = 5;
    public static final int REBROADCAST_MODE_FIELD_NUMBER = 6;
    public static final int NODE_INFO_BROADCAST_SECS_FIELD_NUMBER = 7;
    public static final int DOUBLE_TAP_AS_BUTTON_PRESS_FIELD_NUMBER = 8;
    public static final int IS_MANAGED_FIELD_NUMBER = 9;
    public static final int DISABLE_TRIPLE_CLICK_FIELD_NUMBER = 10;
    public static final int TZDEF_FIELD_NUMBER = 11;
    public static final int LED_HEARTBEAT_DISABLED_FIELD_NUMBER = 12;

    private int role_;
    private boolean serialEnabled_;
    private boolean debugLogEnabled_;
    private int buttonGpio_;
    private int buzzerGpio_;
    private int rebroadcastMode_;
    private int nodeInfoBroadcastSecs_;
    private boolean doubleTapAsButtonPress_;
    private boolean isManaged_;
    private boolean disableTripleClick_;
    private String tzdef_ = "";
    private boolean ledHeartbeatDisabled_;

    public static void setNodeInfoBroadcastSecs(DeviceConfig config, int nodeInfoBroadcastSecs) {
        config.nodeInfoBroadcastSecs_ = nodeInfoBroadcastSecs;
    }

    public static void setRole(DeviceConfig config, DeviceRole role) {
        // UNRECOGNIZED has no wire number to store
        if (role == DeviceRole.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        config.role_ = role.value;
    }

    public final DeviceRole getRole() {
        DeviceRole result = null;
        switch (role_) {
            case 0: result = DeviceRole.CLIENT; break;
            case 1: result = DeviceRole.CLIENT_MUTE; break;
            case 2: result = DeviceRole.ROUTER; break;
            case 3: result = DeviceRole.ROUTER_CLIENT; break;
            case 4: result = DeviceRole.REPEATER; break;
            case 5: result = DeviceRole.TRACKER; break;
            case 6: result = DeviceRole.SENSOR; break;
            case 7: result = DeviceRole.TAK; break;
            case 8: result = DeviceRole.CLIENT_HIDDEN; break;
            case 9: result = DeviceRole.LOST_AND_FOUND; break;
            case 10: result = DeviceRole.TAK_TRACKER; break;
            default: result = null;
        }
        return result == null ? DeviceRole.UNRECOGNIZED : result;
    }

    public final RebroadcastMode getRebroadcastMode() {
        RebroadcastMode result = null;
        switch (rebroadcastMode_) {
            case 0: result = RebroadcastMode.ALL; break;
            case 1: result = RebroadcastMode.ALL_SKIP_DECODING; break;
            case 2: result = RebroadcastMode.LOCAL_ONLY; break;
            case 3: result = RebroadcastMode.KNOWN_ONLY; break;
            case 4: result = RebroadcastMode.CORE_PORTNUMS_ONLY; break;
            default: result = null;
        }
        return result == null ? RebroadcastMode.UNRECOGNIZED : result;
    }

    public final int getNodeInfoBroadcastSecs() {
        return nodeInfoBroadcastSecs_;
    }

    private static final DeviceConfig DEFAULT_INSTANCE;
    static {
        DeviceConfig defaultInstance = new DeviceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DeviceConfig.class, defaultInstance
        );
    }

    public static DeviceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                        "role_",
                        "serialEnabled_",
                        "debugLogEnabled_",
                        "buttonGpio_",
                        "buzzerGpio_",
                        "rebroadcastMode_",
                        "nodeInfoBroadcastSecs_",
                        "doubleTapAsButtonPress_",
                        "isManaged_",
                        "disableTripleClick_",
                        "tzdef_",
                        "ledHeartbeatDisabled_"
                };
                String info =
                        "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u000c\u0002\u0007\u0003\u0007\u0004\u000b\u0005\u000b\u0006\u000c\u0007\u000b\u0008\u0007\u0009\u0007\n\u0007\u000b\u0208\u000c\u0007";
                return new com.google.protobuf.a0_2(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3: {
                return new DeviceConfig();
            }
            case 4: {
                return new MessageViewWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfig.class) {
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
