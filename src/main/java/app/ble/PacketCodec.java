/*
 * Converts between app-level values and radio protobuf frames: three encoders build outgoing
 * ToRadio or admin-message byte arrays, and decodePacket turns one incoming FromRadio frame into a
 * FromRadioResult in which at most one slot holds a value. Decoding tests the frame's top-level
 * variants in a fixed order and returns on the first one present. Only when none of them is
 * present does it read the mesh packet's port and parse that packet's payload for the port. Node
 * numbers travel as 32-bit ints in frames; decoding widens them to unsigned longs, and
 * encodeTextMessage narrows them back to int. hardwareModelName and formatNodeId turn decoded
 * numbers into display text, and HARDWARE_MODELS is the first source of model names.
 */
package app.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.device.AdminMessage;
import app.device.FromRadioBuilder;
import app.device.Channel;
import app.device.ChannelSettings;
import app.device.Config;
import app.device.Data;
import app.device.DeviceMetadata;
import app.device.DeviceMetrics;
import app.device.EnvironmentMetrics;
import app.device.FromRadio;
import app.device.HardwareModel;
import app.device.MeshPacket;
import app.device.MyNodeInfo;
import app.device.NodeInfo;
import app.device.PortNum;
import app.device.Position;
import app.device.RouteDiscovery;
import app.device.RoutingError;
import app.device.RoutingMessage;
import app.device.StoreForwardMessage;
import app.device.StoreForwardRequest;
import app.device.TelemetryMessage;
import app.device.ToRadio;
import app.device.User;
import app.device.Waypoint;
import app.proto.MeshProtoCodec;
import net.talrofen.android.ble.MeshtasticProtocol$MeshTextMessage;

/**
 * Builds ToRadio frames and decodes FromRadio frames.
 * The last constructor argument of FromRadioResult is a bit mask of the fields left at their defaults.
 */
public final class PacketCodec {
    /**
     * Every method shown is static, so callers can use them through the class name without this
     * shared instance.
     */
    public static final PacketCodec INSTANCE = new PacketCodec();

    /**
     * Declared as Object, but hardwareModelName casts it to Map and looks up an int code in it.
     * Its entries take priority over the HardwareModel switch for every code they cover.
     */
    public static final Object HARDWARE_MODELS;

    static {
        // Built once when the class loads, from pairs of an int hardware code and a display
        // string. Codes above 79 that appear here, such as 80 or 110, resolve only through this
        // table, because the switch in hardwareModelName has no case for them.
        HARDWARE_MODELS = y2.A_2.h(new x2.f_2[]{new x2.f_2(4, "LilyGO T-Beam"), new x2.f_2(7, "LilyGO T-Echo"), new x2.f_2(9, "RAK WisBlock 4631"), new x2.f_2(12, "LilyGO T-Beam Supreme"), new x2.f_2(43, "Heltec V3"), new x2.f_2(44, "Heltec Wireless Stick Lite V3"), new x2.f_2(48, "Heltec Wireless Tracker"), new x2.f_2(50, "LilyGO T-Deck"), new x2.f_2(51, "LilyGO T-Watch S3"), new x2.f_2(65, "Heltec Capsule Sensor V3"), new x2.f_2(69, "Heltec Mesh Node T114"), new x2.f_2(71, "Seeed Card Tracker T1000-E"), new x2.f_2(80, "M5Stack CoreS3"), new x2.f_2(81, "Seeed XIAO ESP32-S3"), new x2.f_2(88, "Seeed XIAO nRF52840 kit"), new x2.f_2(89, "ThinkNode M1"), new x2.f_2(90, "ThinkNode M2"), new x2.f_2(94, "Heltec Mesh Pocket"), new x2.f_2(95, "Seeed Solar Node"), new x2.f_2(99, "Seeed Wio Tracker L1"), new x2.f_2(102, "LilyGO T-Deck Pro"), new x2.f_2(103, "LilyGO T-Lora Pager"), new x2.f_2(110, "Heltec V4"), new x2.f_2(255, "Custom hardware")});
    }

    /**
     * Wraps a serialized Config in an AdminMessage and passes myNodeNum as both of the first two
     * arguments to MeshProtoCodec.buildAdminMessage, returning the bytes it builds. Nothing here
     * catches an exception from Config.parseFrom, so configBytes must hold a parseable Config.
     */
    public static byte[] buildMeshPacket(byte[] configBytes, long myNodeNum) {
        Config adminConfig = Config.parseFrom(configBytes);
        FromRadioBuilder builder = AdminMessage.newBuilder();
        builder.setConfig(adminConfig);
        return MeshProtoCodec.buildAdminMessage(myNodeNum, myNodeNum, (AdminMessage) builder.a());
    }

    /**
     * Builds a ToRadio frame carrying one MeshPacket whose decoded Data holds the text under the
     * TEXT_MESSAGE_APP port. Only the destination, the cleared channel and the decoded Data are
     * set on the packet, so every other packet field keeps its default.
     */
    public static byte[] encodeTextMessage(long toNodeNum, String text) {
        M2.k_2.f(text, "text");
        com.google.protobuf.t_2 dataBuilder = Data.newBuilder();
        dataBuilder.c();
        // Each setter in this method follows a c() call on the same builder, and only then is the
        // builder's result read with a(); keep that pairing when adding fields.
        Data.setPortnum((Data) dataBuilder.d, PortNum.TEXT_MESSAGE_APP);
        com.google.protobuf.h_2 payload = new com.google.protobuf.h_2(text.getBytes(com.google.protobuf.A_2.a));
        dataBuilder.c();
        Data.setPayload((Data) dataBuilder.d, payload);
        Data data = (Data) dataBuilder.a();
        com.google.protobuf.t_2 packetBuilder = MeshPacket.newBuilder();
        packetBuilder.c();
        // The long node number is narrowed to int and keeps only its low 32 bits: 4294967295
        // (0xffffffff) is stored as -1, and decodePacket's & 0xffffffffL turns -1 back into
        // 4294967295. Any bits above 32 are lost.
        MeshPacket.setTo((MeshPacket) packetBuilder.d, (int) toNodeNum);
        packetBuilder.c();
        // The channel is cleared rather than chosen here, so it stays at its default value.
        MeshPacket.clearChannel((MeshPacket) packetBuilder.d);
        packetBuilder.c();
        MeshPacket.setDecoded((MeshPacket) packetBuilder.d, data);
        MeshPacket meshPacket = (MeshPacket) packetBuilder.a();
        com.google.protobuf.t_2 toRadioBuilder = ToRadio.newBuilder();
        toRadioBuilder.c();
        // The finished MeshPacket is the only field set on the ToRadio frame.
        ToRadio.setPacket((ToRadio) toRadioBuilder.d, meshPacket);
        return ((ToRadio) toRadioBuilder.a()).c();
    }

    /**
     * Produces a ToRadio frame whose only set field is the want-config id, passed through as a
     * signed int. decodePacket reports a configCompleteId in its own result slot, which a caller
     * can compare with the id it sent.
     */
    public static byte[] encodeWantConfig(int configId) {
        com.google.protobuf.t_2 toRadioBuilder = ToRadio.newBuilder();
        toRadioBuilder.c();
        ToRadio.setWantConfigId((ToRadio) toRadioBuilder.d, configId);
        return ((ToRadio) toRadioBuilder.a()).c();
    }

    /**
     * Formats a node number as '!' followed by lowercase hex, zero-padded to at least eight
     * digits: 255 gives "!000000ff" and 305419896 gives "!12345678". Numbers masked unsigned by
     * decodePacket fit in 32 bits and so always print as exactly eight digits. A larger long
     * prints more digits, and a negative one prints in two's complement, so -1 gives sixteen f
     * digits.
     */
    public static String formatNodeId(long nodeNum) {
        String str;
        // Arrays.copyOf of a one-element array supplies the single format argument as the varargs
        // array.
        str = String.format("!%08x", Arrays.copyOf(new Object[]{Long.valueOf(nodeNum)}, 1));
        return str;
    }

    /**
     * Resolves a code in three steps. Code 0 returns "Unknown model" at once; otherwise
     * HARDWARE_MODELS supplies a display name; only codes missing from that table reach the
     * HardwareModel switch, whose enum constant name is turned into the result. Codes with neither
     * a table entry nor a switch case, such as 24, 100 or any negative number, return "Unknown
     * model (code N)".
     */
    public static String hardwareModelName(int code) {
        if (code == 0) {
            return "Unknown model";
        }
        // A hit returns immediately, so for codes that both sources cover, such as 4 or 43, the
        // table string is used rather than a name built from the enum constant.
        String it = (String) ((Map) HARDWARE_MODELS).get(code);
        if (it != null) {
            return it;
        }
        HardwareModel model;
        // The outer switch has cases up to 23 and sends everything else through its default to the
        // inner switch, which covers 25 to 79. The inner default leaves model null.
        if (code != 255) {
            switch (code) {
                case 0:
                    model = HardwareModel.UNSET;
                    break;
                case 1:
                    model = HardwareModel.TLORA_V2;
                    break;
                case 2:
                    model = HardwareModel.TLORA_V1;
                    break;
                case 3:
                    model = HardwareModel.TLORA_V2_1_1P6;
                    break;
                case 4:
                    model = HardwareModel.TBEAM;
                    break;
                case 5:
                    model = HardwareModel.HELTEC_V2_0;
                    break;
                case 6:
                    model = HardwareModel.TBEAM_V0P7;
                    break;
                case 7:
                    model = HardwareModel.T_ECHO;
                    break;
                case 8:
                    model = HardwareModel.TLORA_V1_1P3;
                    break;
                case 9:
                    model = HardwareModel.RAK4631;
                    break;
                case 10:
                    model = HardwareModel.HELTEC_V2_1;
                    break;
                case 11:
                    model = HardwareModel.HELTEC_V1;
                    break;
                case 12:
                    model = HardwareModel.LILYGO_TBEAM_S3_CORE;
                    break;
                case 13:
                    model = HardwareModel.RAK11200;
                    break;
                case 14:
                    model = HardwareModel.NANO_G1;
                    break;
                case 15:
                    model = HardwareModel.TLORA_V2_1_1P8;
                    break;
                case 16:
                    model = HardwareModel.TLORA_T3_S3;
                    break;
                case 17:
                    model = HardwareModel.NANO_G1_EXPLORER;
                    break;
                case 18:
                    model = HardwareModel.NANO_G2_ULTRA;
                    break;
                case 19:
                    model = HardwareModel.LORA_TYPE;
                    break;
                case 20:
                    model = HardwareModel.WIPHONE;
                    break;
                case 21:
                    model = HardwareModel.WIO_WM1110;
                    break;
                case 22:
                    model = HardwareModel.RAK2560;
                    break;
                case 23:
                    model = HardwareModel.HELTEC_HRU_3601;
                    break;
                default:
                    switch (code) {
                        case 25:
                            model = HardwareModel.STATION_G1;
                            break;
                        case 26:
                            model = HardwareModel.RAK11310;
                            break;
                        case 27:
                            model = HardwareModel.SENSELORA_RP2040;
                            break;
                        case 28:
                            model = HardwareModel.SENSELORA_S3;
                            break;
                        case 29:
                            model = HardwareModel.CANARYONE;
                            break;
                        case 30:
                            model = HardwareModel.RP2040_LORA;
                            break;
                        case 31:
                            model = HardwareModel.STATION_G2;
                            break;
                        case 32:
                            model = HardwareModel.LORA_RELAY_V1;
                            break;
                        case 33:
                            model = HardwareModel.NRF52840DK;
                            break;
                        case 34:
                            model = HardwareModel.PPR;
                            break;
                        case 35:
                            model = HardwareModel.GENIEBLOCKS;
                            break;
                        case 36:
                            model = HardwareModel.NRF52_UNKNOWN;
                            break;
                        case 37:
                            model = HardwareModel.PORTDUINO;
                            break;
                        case 38:
                            model = HardwareModel.ANDROID_SIM;
                            break;
                        case 39:
                            model = HardwareModel.DIY_V1;
                            break;
                        case 40:
                            model = HardwareModel.NRF52840_PCA10059;
                            break;
                        case 41:
                            model = HardwareModel.DR_DEV;
                            break;
                        case 42:
                            model = HardwareModel.M5STACK;
                            break;
                        case 43:
                            model = HardwareModel.HELTEC_V3;
                            break;
                        case 44:
                            model = HardwareModel.HELTEC_WSL_V3;
                            break;
                        case 45:
                            model = HardwareModel.BETAFPV_2400_TX;
                            break;
                        case 46:
                            model = HardwareModel.BETAFPV_900_NANO_TX;
                            break;
                        case 47:
                            model = HardwareModel.RPI_PICO;
                            break;
                        case 48:
                            model = HardwareModel.HELTEC_WIRELESS_TRACKER;
                            break;
                        case 49:
                            model = HardwareModel.HELTEC_WIRELESS_PAPER;
                            break;
                        case 50:
                            model = HardwareModel.T_DECK;
                            break;
                        case 51:
                            model = HardwareModel.T_WATCH_S3;
                            break;
                        case 52:
                            model = HardwareModel.PICOMPUTER_S3;
                            break;
                        case 53:
                            model = HardwareModel.HELTEC_HT62;
                            break;
                        case 54:
                            model = HardwareModel.EBYTE_ESP32_S3;
                            break;
                        case 55:
                            model = HardwareModel.ESP32_S3_PICO;
                            break;
                        case 56:
                            model = HardwareModel.CHATTER_2;
                            break;
                        case 57:
                            model = HardwareModel.HELTEC_WIRELESS_PAPER_V1_0;
                            break;
                        case 58:
                            model = HardwareModel.HELTEC_WIRELESS_TRACKER_V1_0;
                            break;
                        case 59:
                            model = HardwareModel.UNPHONE;
                            break;
                        case 60:
                            model = HardwareModel.TD_LORAC;
                            break;
                        case 61:
                            model = HardwareModel.CDEBYTE_EORA_S3;
                            break;
                        case 62:
                            model = HardwareModel.TWC_MESH_V4;
                            break;
                        case 63:
                            model = HardwareModel.NRF52_PROMICRO_DIY;
                            break;
                        case 64:
                            model = HardwareModel.RADIOMASTER_900_BANDIT_NANO;
                            break;
                        case 65:
                            model = HardwareModel.HELTEC_CAPSULE_SENSOR_V3;
                            break;
                        case 66:
                            model = HardwareModel.HELTEC_VISION_MASTER_T190;
                            break;
                        case 67:
                            model = HardwareModel.HELTEC_VISION_MASTER_E213;
                            break;
                        case 68:
                            model = HardwareModel.HELTEC_VISION_MASTER_E290;
                            break;
                        case 69:
                            model = HardwareModel.HELTEC_MESH_NODE_T114;
                            break;
                        case 70:
                            model = HardwareModel.SENSECAP_INDICATOR;
                            break;
                        case 71:
                            model = HardwareModel.TRACKER_T1000_E;
                            break;
                        case 72:
                            model = HardwareModel.RAK3172;
                            break;
                        case 73:
                            model = HardwareModel.WIO_E5;
                            break;
                        case 74:
                            model = HardwareModel.RADIOMASTER_900_BANDIT;
                            break;
                        case 75:
                            model = HardwareModel.ME25LS01_4Y10TD;
                            break;
                        case 76:
                            model = HardwareModel.RP2040_FEATHER_RFM95;
                            break;
                        case 77:
                            model = HardwareModel.M5STACK_COREBASIC;
                            break;
                        case 78:
                            model = HardwareModel.M5STACK_CORE2;
                            break;
                        case 79:
                            model = HardwareModel.RPI_PICO2;
                            break;
                        default:
                            model = null;
                            break;
                    }
                    break;
            }
        } else {
            model = HardwareModel.PRIVATE_HW;
        }
        // A null model means the code matched neither the table nor a switch case. The message
        // includes the raw number, so code 24 gives "Unknown model (code 24)".
        if (model == null) {
            return "Unknown model (code " + code + ")";
        }
        // The returned text depends only on the enum constant's name together with the '_' and " "
        // characters passed to these helpers. For example, code 38 reaches ANDROID_SIM.
        List<String> split = V2.i_2.T1(model.name(), new char[]{'_'});
        FirmwareLambdaDispatcher wordTransform = new FirmwareLambdaDispatcher(2);
        return y2.m_2.H(split, " ", null, null, wordTransform, 30);
    }

    /**
     * Parses one FromRadio frame. The last constructor argument clears the bit of the slot being
     * set, counting the first argument as bit 0, so 2097151 (all 21 bits set) means no slot was
     * set. Top-level variants are checked in a fixed order and the first one present wins. Node
     * numbers, packet ids, request ids and expiry times are widened from signed int to unsigned
     * long with & 0xffffffffL.
     */
    public static FromRadioResult decodePacket(byte[] data) {
        M2.k_2.f(data, "data");
        FromRadio fromRadio = null;
        try {
            fromRadio = FromRadio.parseFrom(data);
        } catch (Exception e) {
            // malformed frames are reported as null
        }
        // Because every parse exception is swallowed, a null return is distinct from the
        // all-defaults result that a parsed frame with nothing recognised produces.
        if (fromRadio == null) {
            return null;
        }
        // This variant is checked first, so a frame carrying myInfo returns here whatever else it
        // holds.
        if (fromRadio.hasMyInfo()) {
            MyNodeInfo myInfo = fromRadio.getMyInfo();
            // The mask reads the signed int as unsigned: a node number stored as -2 becomes
            // 4294967294.
            long nodeId = myInfo.getMyNodeNum() & 0xffffffffL;
            String pioEnv = myInfo.getPioEnv();
            M2.k_2.e(pioEnv, "getPioEnv(...)");
            app.ble.MyNodeInfo meshMyNodeInfo = new app.ble.MyNodeInfo(myInfo.getRebootCount(), myInfo.getMinAppVersion(), nodeId, pioEnv);
            // 2097119 is 2097151 minus 32: bit 5 is cleared for the sixth argument, the
            // MyNodeInfo.
            return new FromRadioResult(null, null, null, null, null, meshMyNodeInfo, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 2097119);
        }
        if (fromRadio.hasNodeInfo()) {
            NodeInfo nodeInfo = fromRadio.getNodeInfo();
            // Without a User, both names become empty strings, the MAC stays empty, hwModel is 0
            // and isLicensed is false. The hop count computed next uses hopsAway when it is
            // positive. Otherwise an SNR of exactly 0 or an MQTT-relayed node gives -1, and any
            // other case gives 0. Examples: hopsAway 0 with SNR 6.5 and no MQTT gives 0; hopsAway
            // 0 with SNR 0 gives -1; hopsAway 3 gives 3 whatever the rest holds.
            User user = nodeInfo.hasUser() ? nodeInfo.getUser() : null;
            // -1 marks an unknown hop count
            int hops = nodeInfo.getHopsAway() > 0 ? nodeInfo.getHopsAway() : nodeInfo.getSnr() == 0.0F || nodeInfo.isViaMqtt() ? -1 : 0;
            long nodeId = nodeInfo.getNum() & 0xffffffffL;
            String longName = user != null ? user.getLongName() : null;
            // Falling back to empty strings keeps the MeshNodeInfo names non-null.
            if (longName == null) {
                longName = "";
            }
            String shortName = user != null ? user.getShortName() : null;
            if (shortName == null) {
                shortName = "";
            }
            String macAddress = "";
            if (user != null) {
                // The MAC bytes are copied into a new array of the same size. A zero-size value
                // takes com.google.protobuf.A_2.b instead of a new array.
                com.google.protobuf.i_2 macBytes = (com.google.protobuf.i_2) user.getMacaddr();
                if (macBytes != null) {
                    int size = macBytes.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = com.google.protobuf.A_2.b;
                    } else {
                        bytes = new byte[size];
                        macBytes.copyTo(bytes, 0, 0, size);
                    }
                    if (bytes != null) {
                        // The copied bytes, the ':' separator and a FirmwareLambdaDispatcher go to
                        // y2.k_2.s. A null result leaves macAddress as the empty string set above.
                        String joined = y2.k_2.s(bytes, ":", new FirmwareLambdaDispatcher(0), 30);
                        if (joined != null) {
                            macAddress = joined;
                        }
                    }
                }
            }
            // With no User, hwModel is 0, the code for which hardwareModelName returns "Unknown
            // model".
            int hwModel = user != null ? user.getHwModel() : 0;
            // -1 marks an absent battery reading, so it differs from a reported level of 0.
            int batteryLevel = nodeInfo.hasDeviceMetrics() ? nodeInfo.getDeviceMetrics().getBatteryLevel() : -1;
            // lastHeard is in seconds on the wire and in milliseconds here: 90 becomes 90000. The
            // value is masked unsigned before multiplying, so one beyond the signed int range
            // still gives a positive count. A value of 0 stays 0.
            long lastHeard = nodeInfo.getLastHeard() != 0 ? (nodeInfo.getLastHeard() & 0xffffffffL) * 1000 : 0L;
            boolean isLicensed = user != null ? user.getIsLicensed() : false;
            MeshNodeInfo meshNodeInfo = new MeshNodeInfo(nodeId, longName, shortName, macAddress, hwModel, batteryLevel, lastHeard, nodeInfo.getSnr(), hops, nodeInfo.isViaMqtt(), isLicensed);
            // 2097087 is 2097151 minus 64, clearing bit 6 for the MeshNodeInfo in the seventh
            // argument. The NODEINFO_APP port case below uses the same slot and mask.
            return new FromRadioResult(null, null, null, null, null, null, meshNodeInfo, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 2097087);
        }
        if (fromRadio.hasChannel()) {
            Channel channel = fromRadio.getChannel();
            // Settings are optional. Without them the name is empty, the key is an empty array,
            // uplink and downlink are false, and settings itself is passed on as null.
            ChannelSettings settings = channel.hasSettings() ? channel.getSettings() : null;
            int index = channel.getIndex();
            String name = settings != null ? settings.getName() : null;
            if (name == null) {
                name = "";
            }
            int role = channel.getRole();
            // psk always ends as a non-null array: a copy of the key bytes,
            // com.google.protobuf.A_2.b for a zero-size key, or new byte[0] when no key was read.
            byte[] psk = null;
            if (settings != null) {
                com.google.protobuf.i_2 pskBytes = (com.google.protobuf.i_2) settings.getPsk();
                if (pskBytes != null) {
                    int size = pskBytes.size();
                    if (size == 0) {
                        psk = com.google.protobuf.A_2.b;
                    } else {
                        psk = new byte[size];
                        pskBytes.copyTo(psk, 0, 0, size);
                    }
                }
            }
            if (psk == null) {
                psk = new byte[0];
            }
            boolean uplinkEnabled = settings != null ? settings.getUplinkEnabled() : false;
            boolean downlinkEnabled = settings != null ? settings.getDownlinkEnabled() : false;
            // Both the extracted fields and the raw settings object are kept, so callers can still
            // read settings fields this constructor does not take apart.
            MeshChannel meshChannel = new MeshChannel(index, name, role, psk, uplinkEnabled, downlinkEnabled, settings);
            // 2031615 is 2097151 minus 65536, clearing bit 16 for the channel in the seventeenth
            // argument.
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, meshChannel, null, null, null, null, 2031615);
        }
        if (fromRadio.hasMetadata()) {
            DeviceMetadata metadata = fromRadio.getMetadata();
            String firmwareVersion = metadata.getFirmwareVersion();
            M2.k_2.e(firmwareVersion, "getFirmwareVersion(...)");
            // Only the firmware version, four capability flags and the hardware model code are
            // carried over. The code can be turned into a name with hardwareModelName.
            MeshDeviceMetadata meshMetadata = new MeshDeviceMetadata(firmwareVersion, metadata.getCanShutdown(), metadata.getHasWifi(), metadata.getHasBluetooth(), metadata.getHasEthernet(), metadata.getHwModel());
            // 1966079 clears bit 17, the eighteenth argument.
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, meshMetadata, null, null, null, 1966079);
        }
        if (fromRadio.hasConfig()) {
            Config config = fromRadio.getConfig();
            // The Config message is passed on whole in the twentieth argument, and 1572863 clears
            // bit 19.
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, config, null, 1572863);
        }
        if (fromRadio.hasConfigCompleteId()) {
            Integer configCompleteId = fromRadio.getConfigCompleteId();
            // configCompleteId goes in the nineteenth argument, with bit 18 cleared (1835007).
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, configCompleteId, null, null, 1835007);
        }
        if (fromRadio.hasClientNotification()) {
            String notification = fromRadio.getClientNotification().getMessage();
            // Only the notification's message text is kept, in the last slot. 1048575 clears bit
            // 20, the highest bit of the mask.
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, notification, 1048575);
        }
        // portNum stays null unless the frame holds a packet with decoded data, so such frames get
        // the all-defaults result below.
        PortNum portNum = null;
        if (fromRadio.hasPacket()) {
            MeshPacket packet = fromRadio.getPacket();
            if (packet.hasDecoded()) {
                portNum = packet.getDecoded().getPortnum();
            }
        }
        if (portNum == null) {
            return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 2097151);
        }
        // The switch keys on ordinal(), the constant's position in the PortNum declaration, so
        // reordering PortNum constants would change which case runs. Each case then re-checks the
        // port against a named constant, and a slot is filled only when both agree. Otherwise the
        // case still returns its usual mask with the slot null.
        switch (portNum.ordinal()) {
            case 1: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshtasticProtocol$MeshTextMessage message = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.TEXT_MESSAGE_APP) {
                    Data decoded = packet.getDecoded();
                    // Sender, destination and packet id are widened unsigned. The channel and the
                    // numeric port value go through unchanged, and the payload is passed through
                    // g().
                    message = new MeshtasticProtocol$MeshTextMessage(packet.getFrom() & 0xffffffffL, packet.getTo() & 0xffffffffL, packet.getChannel(), decoded.getPortnumValue(), decoded.getPayload().g(), packet.getId() & 0xffffffffL);
                }
                // A text message fills the first slot, so only bit 0 is cleared: 2097150.
                return new FromRadioResult(message, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097150);
            }
            case 3: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshPosition pos = null;
                // A payload that fails to parse as a Position leaves pos null. So does a fix at
                // exactly latitude 0 and longitude 0.
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.POSITION_APP) {
                    Position position;
                    try {
                        position = Position.parseFrom(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        position = null;
                    }
                    if (position != null && (position.getLatitudeI() != 0 || position.getLongitudeI() != 0)) {
                        long from = packet.getFrom() & 0xffffffffL;
                        // Position time is in seconds. It is cast to long before multiplying, so
                        // large values cannot overflow int: 100 becomes 100000. A time of 0 is
                        // replaced with the local clock in milliseconds.
                        long time = position.getTime() != 0 ? (long) position.getTime() * 1000 : System.currentTimeMillis();
                        // Coordinates arrive as integer degrees times 10^7, so a latitude of
                        // 377749000 becomes 37.7749 degrees.
                        pos = new MeshPosition(from, position.getLatitudeI() / 1E07, position.getLongitudeI() / 1E07, position.getAltitude(), time);
                    }
                }
                // Third slot, bit 2 cleared (2097147). The bit is cleared even when pos stays
                // null.
                return new FromRadioResult(null, null, pos, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097147);
            }
            case 4: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshNodeInfo nodeInfo = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.NODEINFO_APP) {
                    User user;
                    try {
                        user = User.parseFromByteString(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        user = null;
                    }
                    // A User whose long and short names are both empty is dropped, and nodeInfo
                    // stays null.
                    if (user != null && (user.getLongName().length() != 0 || user.getShortName().length() != 0)) {
                        long from = packet.getFrom() & 0xffffffffL;
                        com.google.protobuf.i_2 macBytes = (com.google.protobuf.i_2) user.getMacaddr();
                        int size = macBytes.size();
                        byte[] bytes;
                        if (size == 0) {
                            bytes = com.google.protobuf.A_2.b;
                        } else {
                            bytes = new byte[size];
                            macBytes.copyTo(bytes, 0, 0, size);
                        }
                        // The same formatting call as in the nodeInfo variant, with
                        // FirmwareLambdaDispatcher(1) in place of (0).
                        String macAddress = y2.k_2.s(bytes, ":", new FirmwareLambdaDispatcher(1), 30);
                        // Fields this payload cannot provide get fixed values: battery -1, hops
                        // -1, last heard set to System.currentTimeMillis() at decode time, and SNR
                        // taken from the packet's rxSnr.
                        nodeInfo = new MeshNodeInfo(from, user.getLongName(), user.getShortName(), macAddress, user.getHwModel(), -1, System.currentTimeMillis(), packet.getRxSnr(), -1, packet.getViaMqtt(), user.getIsLicensed());
                    }
                }
                return new FromRadioResult(null, null, null, null, null, null, nodeInfo, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097087);
            }
            case 5: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshRouting routing = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.ROUTING_APP) {
                    RoutingMessage routingMessage;
                    try {
                        routingMessage = RoutingMessage.parseFrom(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        routingMessage = null;
                    }
                    if (routingMessage != null) {
                        long from = packet.getFrom() & 0xffffffffL;
                        // requestId comes from the Data envelope, not from the routing payload,
                        // and is widened unsigned.
                        long requestId = packet.getDecoded().getRequestId() & 0xffffffffL;
                        int errorCode = 0;
                        // errorCode stays 0 when no reason is set. An UNRECOGNIZED reason throws
                        // IllegalArgumentException, which decodePacket does not catch, so the
                        // exception reaches the caller instead of producing a null result.
                        if (routingMessage.hasErrorReason()) {
                            RoutingError error = routingMessage.getErrorReason();
                            if (error == RoutingError.UNRECOGNIZED) {
                                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                            }
                            errorCode = error.value;
                        }
                        // errorName is the enum constant's name, or "NONE" when no reason is
                        // present.
                        String errorName = routingMessage.hasErrorReason() ? routingMessage.getErrorReason().name() : "NONE";
                        routing = new MeshRouting(from, errorCode, errorName, requestId);
                    }
                }
                // Routing fills the eighth argument, bit 7, giving 2097023.
                return new FromRadioResult(null, null, null, null, null, null, null, routing, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097023);
            }
            case 8: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                WaypointPayload wpt = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.WAYPOINT_APP) {
                    Waypoint waypoint;
                    try {
                        waypoint = Waypoint.parseFromByteString(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        waypoint = null;
                    }
                    // Unlike positions, waypoints are kept even at coordinates 0,0. The id and
                    // expiry are widened unsigned, and the coordinates are divided by 10^7 as for
                    // positions.
                    if (waypoint != null) {
                        wpt = new WaypointPayload(waypoint.getId() & 0xffffffffL, packet.getFrom() & 0xffffffffL, waypoint.getName(), waypoint.getDescription(), waypoint.getLatitudeI() / 1E07, waypoint.getLongitudeI() / 1E07, waypoint.getExpire() & 0xffffffffL, waypoint.getIcon());
                    }
                }
                // 2096895 clears bit 8, the ninth argument.
                return new FromRadioResult(null, null, null, null, null, null, null, null, wpt, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2096895);
            }
            case 10: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshDetectionSensor detection = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.DETECTION_SENSOR_APP) {
                    // The payload goes through g() with no parsing, so detection is non-null
                    // whenever the port check passes.
                    String text = packet.getDecoded().getPayload().g();
                    detection = new MeshDetectionSensor(packet.getFrom() & 0xffffffffL, text);
                }
                // Detection sensor data uses bit 13 (2088959), the fourteenth argument.
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, detection, null, null, null, null, null, null, null, 2088959);
            }
            case 11: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshtasticProtocol$MeshTextMessage alert = null;
                // Alerts are built exactly like text messages, but they go into the second slot,
                // bit 1 (2097149).
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.ALERT_APP) {
                    Data decoded = packet.getDecoded();
                    alert = new MeshtasticProtocol$MeshTextMessage(packet.getFrom() & 0xffffffffL, packet.getTo() & 0xffffffffL, packet.getChannel(), decoded.getPortnumValue(), decoded.getPayload().g(), packet.getId() & 0xffffffffL);
                }
                return new FromRadioResult(null, alert, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097149);
            }
            case 13: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshReply reply = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.REPLY_APP) {
                    Data decoded = packet.getDecoded();
                    // A reply keeps the unsigned sender, the Data emoji value, the payload through
                    // g() and the unsigned destination. 2064383 clears bit 15.
                    reply = new MeshReply(packet.getFrom() & 0xffffffffL, decoded.getEmoji(), decoded.getPayload().g(), packet.getTo() & 0xffffffffL);
                }
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, reply, null, null, null, null, null, 2064383);
            }
            case 15: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshPaxcounter paxcounter = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.PAXCOUNTER_APP) {
                    // Only the sender is kept, and the payload bytes are not read. 2080767 clears
                    // bit 14.
                    paxcounter = new MeshPaxcounter(packet.getFrom() & 0xffffffffL);
                }
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, paxcounter, null, null, null, null, null, null, 2080767);
            }
            case 19: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshStoreForward storeForward = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.STORE_FORWARD_APP) {
                    StoreForwardMessage msg;
                    try {
                        msg = StoreForwardMessage.parseFrom(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        msg = null;
                    }
                    if (msg != null) {
                        long from = packet.getFrom() & 0xffffffffL;
                        // As in the routing case, an UNRECOGNIZED request type throws
                        // IllegalArgumentException out of decodePacket.
                        StoreForwardRequest request = msg.getRequest();
                        if (request == StoreForwardRequest.UNRECOGNIZED) {
                            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                        }
                        String requestName = msg.getRequest().name();
                        // Absent text gives null, and absent stats give 0 for both counts.
                        String text = msg.hasText() ? msg.getText().g() : null;
                        int messagesTotal = msg.hasStats() ? msg.getStats().getMessagesTotal() : 0;
                        int messagesSaved = msg.hasStats() ? msg.getStats().getMessagesSaved() : 0;
                        storeForward = new MeshStoreForward(from, request.value, requestName, text, messagesTotal, messagesSaved);
                    }
                }
                // Store-and-forward uses the twelfth argument, bit 11 (2095103).
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, storeForward, null, null, null, null, null, null, null, null, null, 2095103);
            }
            case 20: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshRangeTest rangeTest = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.RANGE_TEST_APP) {
                    // The payload through g() is kept together with the packet's receive SNR and
                    // RSSI. 2093055 clears bit 12.
                    rangeTest = new MeshRangeTest(packet.getFrom() & 0xffffffffL, packet.getDecoded().getPayload().g(), packet.getRxSnr(), packet.getRxRssi());
                }
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, null, rangeTest, null, null, null, null, null, null, null, null, 2093055);
            }
            case 21: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                MeshTelemetry deviceTel = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.TELEMETRY_APP) {
                    TelemetryMessage telemetry;
                    try {
                        telemetry = TelemetryMessage.parseFrom(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        telemetry = null;
                    }
                    if (telemetry != null) {
                        long from = packet.getFrom() & 0xffffffffL;
                        // environment metrics take precedence over device metrics
                        if (telemetry.hasEnvironmentMetrics()) {
                            EnvironmentMetrics env = telemetry.getEnvironmentMetrics();
                            MeshEnvironmentTelemetry envTel = new MeshEnvironmentTelemetry(env.getTemperature(), env.getRelativeHumidity(), env.getBarometricPressure(), env.getGasResistance(), from);
                            // Environment telemetry returns at once in the fifth argument, with
                            // bit 4 cleared (2097135).
                            return new FromRadioResult(null, null, null, null, envTel, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, 2097135);
                        }
                        // A telemetry message with neither kind of metrics still yields a
                        // MeshTelemetry, with voltage 0 and battery -1, rather than null.
                        if (!telemetry.hasDeviceMetrics()) {
                            deviceTel = new MeshTelemetry(0.0F, -1, from);
                        } else {
                            DeviceMetrics metrics = telemetry.getDeviceMetrics();
                            deviceTel = new MeshTelemetry(metrics.getVoltage(), metrics.getBatteryLevel(), from);
                        }
                    }
                }
                // Device telemetry uses the fourth argument, bit 3 (2097143). deviceTel stays null
                // only when the port check or the parse fails.
                return new FromRadioResult(null, null, null, deviceTel, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097143);
            }
            case 24: {
                MeshPacket packet = fromRadio.hasPacket() ? fromRadio.getPacket() : null;
                TraceroutePayload traceroute = null;
                if (packet != null && packet.hasDecoded() && packet.getDecoded().getPortnum() == PortNum.TRACEROUTE_APP) {
                    RouteDiscovery disc;
                    try {
                        disc = RouteDiscovery.parseFrom(packet.getDecoded().getPayload());
                    } catch (Exception e) {
                        disc = null;
                    }
                    if (disc != null) {
                        long from = packet.getFrom() & 0xffffffffL;
                        long requestId = packet.getDecoded().getRequestId() & 0xffffffffL;
                        // Each route entry is a signed int node number widened to an unsigned
                        // long, so -1 becomes 4294967295.
                        List<Integer> routeList = disc.getRouteList();
                        M2.k_2.e(routeList, "getRouteList(...)");
                        ArrayList<Long> route = new ArrayList<>(y2.p_2.m(routeList, 10));
                        for (Integer nodeNum : routeList) {
                            route.add(Long.valueOf(nodeNum.intValue() & 0xffffffffL));
                        }
                        // The two SNR lists are passed on unconverted; only the route list is
                        // rebuilt.
                        com.google.protobuf.y_2 snrTowardsList = disc.getSnrTowardsList();
                        M2.k_2.e(snrTowardsList, "getSnrTowardsList(...)");
                        com.google.protobuf.y_2 snrBackList = disc.getSnrBackList();
                        M2.k_2.e(snrBackList, "getSnrBackList(...)");
                        traceroute = new TraceroutePayload(from, requestId, route, snrTowardsList, snrBackList);
                    }
                }
                // Traceroute fills the eleventh argument, bit 10 (2096127).
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        traceroute, null, null, null, null, null, null, null, null, null, null, 2096127);
            }
            case 25: {
                // This case hands the whole FromRadio frame, not just the payload, to
                // MeshProtoCodec.extractUser. The result goes in the tenth argument, bit 9
                // (2096639).
                MeshNeighborInfo meshUser = MeshProtoCodec.extractUser(fromRadio);
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, meshUser,
                        null, null, null, null, null, null, null, null, null, null, null, 2096639);
            }
            default:
                // Any other ordinal returns the same all-defaults result as a frame with no
                // decoded packet.
                return new FromRadioResult(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 2097151);
        }
    }
}
