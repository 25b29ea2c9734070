package app.device;

import internal.HashCombiner;

public final class Data extends com.google.protobuf.v_2 {
    public static final int BITFIELD_FIELD_NUMBER = 9;
    public static final int DEST_FIELD_NUMBER = 4;
    public static final int EMOJI_FIELD_NUMBER = 8;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    public static final int PORTNUM_FIELD_NUMBER = 1;
    public static final int REPLY_ID_FIELD_NUMBER = 7;
    public static final int REQUEST_ID_FIELD_NUMBER = 6;
    public static final int SOURCE_FIELD_NUMBER = 5;
    public static final int WANT_RESPONSE_FIELD_NUMBER = 3;
    private int bitfield_;
    private int dest_;
    private int emoji_;
    private int portnum_;
    private int replyId_;
    private int requestId_;
    private int source_;
    private boolean wantResponse_;
    private static final Data DEFAULT_INSTANCE = new Data();
    private com.google.protobuf.i_2 payload_ = com.google.protobuf.i_2.d;

    static {
        com.google.protobuf.v_2.q(Data.class, DEFAULT_INSTANCE);
    }

    public static DataBuilder newBuilder() {
        return (DataBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setPayload(Data data, com.google.protobuf.h_2 payload) {
        data.getClass();
        data.payload_ = payload;
    }

    public static void setPortnum(Data data, PortNum portNum) {
        data.getClass();
        if (portNum == PortNum.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        data.portnum_ = portNum.value;
    }

    public static void setWantResponse(Data data) {
        data.wantResponse_ = true;
    }

    public static Data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getEmoji() {
        return this.emoji_;
    }

    public final com.google.protobuf.i_2 getPayload() {
        return this.payload_;
    }

    public final PortNum getPortnum() {
        PortNum portNum;
        switch (this.portnum_) {
            case 0:
                portNum = PortNum.UNKNOWN_APP;
                break;
            case 1:
                portNum = PortNum.TEXT_MESSAGE_APP;
                break;
            case 2:
                portNum = PortNum.REMOTE_HARDWARE_APP;
                break;
            case 3:
                portNum = PortNum.POSITION_APP;
                break;
            case 4:
                portNum = PortNum.NODEINFO_APP;
                break;
            case 5:
                portNum = PortNum.ROUTING_APP;
                break;
            case 6:
                portNum = PortNum.ADMIN_APP;
                break;
            case 7:
                portNum = PortNum.TEXT_MESSAGE_COMPRESSED_APP;
                break;
            case 8:
                portNum = PortNum.WAYPOINT_APP;
                break;
            case 9:
                portNum = PortNum.AUDIO_APP;
                break;
            case 10:
                portNum = PortNum.DETECTION_SENSOR_APP;
                break;
            case 11:
                portNum = PortNum.ALERT_APP;
                break;
            case 12:
                portNum = PortNum.KEY_VERIFICATION_APP;
                break;
            default:
                switch (this.portnum_) {
                    case 32:
                        portNum = PortNum.REPLY_APP;
                        break;
                    case 33:
                        portNum = PortNum.IP_TUNNEL_APP;
                        break;
                    case 34:
                        portNum = PortNum.PAXCOUNTER_APP;
                        break;
                    case 35:
                        portNum = PortNum.STORE_FORWARD_PLUSPLUS_APP;
                        break;
                    case 36:
                        portNum = PortNum.NODE_STATUS_APP;
                        break;
                    default:
                        switch (this.portnum_) {
                            case 64:
                                portNum = PortNum.SERIAL_APP;
                                break;
                            case 65:
                                portNum = PortNum.STORE_FORWARD_APP;
                                break;
                            case 66:
                                portNum = PortNum.RANGE_TEST_APP;
                                break;
                            case 67:
                                portNum = PortNum.TELEMETRY_APP;
                                break;
                            case 68:
                                portNum = PortNum.ZPS_APP;
                                break;
                            case 69:
                                portNum = PortNum.SIMULATOR_APP;
                                break;
                            case 70:
                                portNum = PortNum.TRACEROUTE_APP;
                                break;
                            case 71:
                                portNum = PortNum.NEIGHBORINFO_APP;
                                break;
                            case 72:
                                portNum = PortNum.ATAK_PLUGIN;
                                break;
                            case 73:
                                portNum = PortNum.MAP_REPORT_APP;
                                break;
                            case 74:
                                portNum = PortNum.POWERSTRESS_APP;
                                break;
                            case 75:
                                portNum = PortNum.LORAWAN_BRIDGE;
                                break;
                            case 76:
                                portNum = PortNum.SELRELIX_TUNNEL_APP;
                                break;
                            case 77:
                                portNum = PortNum.CAYENNE_APP;
                                break;
                            default:
                                switch (this.portnum_) {
                                    case 112:
                                        portNum = PortNum.GROUPALARM_APP;
                                        break;
                                    case 256:
                                        portNum = PortNum.PRIVATE_APP;
                                        break;
                                    case 257:
                                        portNum = PortNum.ATAK_FORWARDER;
                                        break;
                                    case 511:
                                        portNum = PortNum.MAX;
                                        break;
                                    default:
                                        portNum = null;
                                        break;
                                }
                        }
                }
        }
        return portNum == null ? PortNum.UNRECOGNIZED : portNum;
    }

    public final int getPortnumValue() {
        return this.portnum_;
    }

    public final int getRequestId() {
        return this.requestId_;
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"portnum_", "payload_", "wantResponse_", "dest_", "source_", "requestId_", "replyId_", "emoji_", "bitfield_"};
                Data data = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(data, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u000c\u0002\n\u0003\u0007\u0004\u0006\u0005\u0006\u0006\u0006\u0007\u0006\u0008\u0006\u0009\u000b", objArr);
            case 3:
                return new Data();
            case 4:
                return new DataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Data.class) {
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
