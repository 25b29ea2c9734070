package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class FromRadio extends v_2 {
    public static final int CHANNEL_FIELD_NUMBER = 10;
    public static final int CLIENTNOTIFICATION_FIELD_NUMBER = 16;
    public static final int CONFIG_COMPLETE_ID_FIELD_NUMBER = 7;
    public static final int CONFIG_FIELD_NUMBER = 5;
    private static final FromRadio DEFAULT_INSTANCE = new FromRadio();
    public static final int FILEINFO_FIELD_NUMBER = 15;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOG_RECORD_FIELD_NUMBER = 6;
    public static final int METADATA_FIELD_NUMBER = 13;
    public static final int MODULECONFIG_FIELD_NUMBER = 9;
    public static final int MQTTCLIENTPROXYMESSAGE_FIELD_NUMBER = 14;
    public static final int MY_INFO_FIELD_NUMBER = 3;
    public static final int NODE_INFO_FIELD_NUMBER = 4;
    public static final int PACKET_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int QUEUESTATUS_FIELD_NUMBER = 11;
    public static final int REBOOTED_FIELD_NUMBER = 8;
    private int id_;
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FromRadio.class, DEFAULT_INSTANCE);
    }

    public static FromRadio parseFrom(byte[] data) {
        return (FromRadio) p(DEFAULT_INSTANCE, data);
    }

    public MeshPacket getPacket() {
        if (this.payloadVariantCase_ == 2) {
            return (MeshPacket) this.payloadVariant_;
        }
        return MeshPacket.getDefaultInstance();
    }

    public boolean hasPacket() {
        return this.payloadVariantCase_ == 2;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0001\u0000\u0001\u0010\u000f\u0000\u0000\u0000\u0001\u000b\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003e\u0000\u0008\u003a\u0000\u0009\u003c\u0000\n\u003c\u0000\u000b\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000", new Object[]{"payloadVariant_", "payloadVariantCase_", "id_", MeshPacket.class, MyNodeInfo.class, NodeInfo.class, Config.class, LogRecord.class, ModuleConfig.class, Channel.class, QueueStatus.class, DeviceMetadata.class, MqttMessage.class, FileInfo.class, ClientNotification.class});
            case 3:
                return new FromRadio();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FromRadio.class) {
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

    public Channel getChannel() {
        if (this.payloadVariantCase_ == 10) {
            return (Channel) this.payloadVariant_;
        }
        return Channel.getDefaultInstance();
    }

    public boolean hasChannel() {
        return this.payloadVariantCase_ == 10;
    }

    public ClientNotification getClientNotification() {
        if (this.payloadVariantCase_ == 16) {
            return (ClientNotification) this.payloadVariant_;
        }
        return ClientNotification.getDefaultInstance();
    }

    public boolean hasClientNotification() {
        return this.payloadVariantCase_ == 16;
    }

    public Config getConfig() {
        if (this.payloadVariantCase_ == 5) {
            return (Config) this.payloadVariant_;
        }
        return Config.getDefaultInstance();
    }

    public boolean hasConfig() {
        return this.payloadVariantCase_ == 5;
    }

    public int getConfigCompleteId() {
        if (this.payloadVariantCase_ == 7) {
            return (Integer) this.payloadVariant_;
        }
        return 0;
    }

    public boolean hasConfigCompleteId() {
        return this.payloadVariantCase_ == 7;
    }

    public DeviceMetadata getMetadata() {
        if (this.payloadVariantCase_ == 13) {
            return (DeviceMetadata) this.payloadVariant_;
        }
        return DeviceMetadata.getDefaultInstance();
    }

    public boolean hasMetadata() {
        return this.payloadVariantCase_ == 13;
    }

    public MyNodeInfo getMyInfo() {
        if (this.payloadVariantCase_ == 3) {
            return (MyNodeInfo) this.payloadVariant_;
        }
        return MyNodeInfo.getDefaultInstance();
    }

    public boolean hasMyInfo() {
        return this.payloadVariantCase_ == 3;
    }

    public NodeInfo getNodeInfo() {
        if (this.payloadVariantCase_ == 4) {
            return (NodeInfo) this.payloadVariant_;
        }
        return NodeInfo.getDefaultInstance();
    }

    public boolean hasNodeInfo() {
        return this.payloadVariantCase_ == 4;
    }
}
