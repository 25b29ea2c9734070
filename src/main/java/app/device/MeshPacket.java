package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class MeshPacket extends v_2 {
    public static final int CHANNEL_FIELD_NUMBER = 3;
    public static final int DECODED_FIELD_NUMBER = 4;
    public static final int DELAYED_FIELD_NUMBER = 13;
    private static final MeshPacket DEFAULT_INSTANCE = new MeshPacket();
    public static final int ENCRYPTED_FIELD_NUMBER = 5;
    public static final int FROM_FIELD_NUMBER = 1;
    public static final int HOP_LIMIT_FIELD_NUMBER = 9;
    public static final int HOP_START_FIELD_NUMBER = 15;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int NEXT_HOP_FIELD_NUMBER = 18;
    private static volatile Parser PARSER = null;
    public static final int PKI_ENCRYPTED_FIELD_NUMBER = 17;
    public static final int PRIORITY_FIELD_NUMBER = 11;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 16;
    public static final int RELAY_NODE_FIELD_NUMBER = 19;
    public static final int RX_RSSI_FIELD_NUMBER = 12;
    public static final int RX_SNR_FIELD_NUMBER = 8;
    public static final int RX_TIME_FIELD_NUMBER = 7;
    public static final int TO_FIELD_NUMBER = 2;
    public static final int VIA_MQTT_FIELD_NUMBER = 14;
    public static final int WANT_ACK_FIELD_NUMBER = 10;
    private int channel_;
    private int delayed_;
    private int from_;
    private int hopLimit_;
    private int hopStart_;
    private int id_;
    private int nextHop_;
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;
    private boolean pkiEncrypted_;
    private int priority_;
    private ByteString publicKey_ = ByteString.EMPTY;
    private int relayNode_;
    private int rxRssi_;
    private float rxSnr_;
    private int rxTime_;
    private int to_;
    private boolean viaMqtt_;
    private boolean wantAck_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MeshPacket.class, DEFAULT_INSTANCE);
    }

    public static MeshPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PacketBuilder newBuilder() {
        return (PacketBuilder) DEFAULT_INSTANCE.g();
    }

    public static void clearChannel(MeshPacket builder) {
        builder.channel_ = 0;
    }

    public static void setDecoded(MeshPacket builder, Data value) {
        builder.getClass();
        builder.payloadVariant_ = value;
        builder.payloadVariantCase_ = 4;
    }

    public static void setFrom(MeshPacket builder, int value) {
        builder.from_ = value;
    }

    public static void setDefaultHopLimit(MeshPacket builder) {
        builder.hopLimit_ = 3;
    }

    public static void setTo(MeshPacket builder, int value) {
        builder.to_ = value;
    }

    public static void setWantAck(MeshPacket builder) {
        builder.wantAck_ = true;
    }

    /** Gives the packet a fresh random packet id; 0 means "no id", so it is never used. */
    public static void assignId(MeshPacket builder) {
        int id;
        do {
            id = new java.security.SecureRandom().nextInt();
        } while (id == 0);
        builder.id_ = id;
    }

    public Data getDecoded() {
        if (this.payloadVariantCase_ == 4) {
            return (Data) this.payloadVariant_;
        }
        return Data.getDefaultInstance();
    }

    public int getFrom() {
        return this.from_;
    }

    public int getHopLimit() {
        return this.hopLimit_;
    }

    public int getHopStart() {
        return this.hopStart_;
    }

    public int getId() {
        return this.id_;
    }

    public int getRxRssi() {
        return this.rxRssi_;
    }

    public float getRxSnr() {
        return this.rxSnr_;
    }

    public int getTo() {
        return this.to_;
    }

    public boolean getViaMqtt() {
        return this.viaMqtt_;
    }

    public boolean hasDecoded() {
        return this.payloadVariantCase_ == 4;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0001\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0006\u0002\u0006\u0003\u000b\u0004\u003c\u0000\u0005\u003d\u0000\u0006\u0006\u0007\u0006\u0008\u0001\u0009\u000b\n\u0007\u000b\u000b\u000c\u0004\r\u000b\u000e\u0007\u000f\u000b\u0010\n\u0011\u0007\u0012\u000b\u0013\u000b", new Object[]{"payloadVariant_",
                        "payloadVariantCase_",
                        "from_",
                        "to_",
                        "channel_",
                        Data.class,
                        "id_",
                        "rxTime_",
                        "rxSnr_",
                        "hopLimit_",
                        "wantAck_",
                        "priority_",
                        "rxRssi_",
                        "delayed_",
                        "viaMqtt_",
                        "hopStart_",
                        "publicKey_",
                        "pkiEncrypted_",
                        "nextHop_",
                        "relayNode_"});
            case 3:
                return new MeshPacket();
            case 4:
                return new PacketBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MeshPacket.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getChannel() {
        return this.channel_;
    }
}
