package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.h_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class ChannelSettings extends v_2 {
    public static final int CHANNEL_NUM_FIELD_NUMBER = 1;
    public static final int DOWNLINK_ENABLED_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int MODULE_SETTINGS_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int PSK_FIELD_NUMBER = 2;
    public static final int UPLINK_ENABLED_FIELD_NUMBER = 5;
    private static final ChannelSettings DEFAULT_INSTANCE = new ChannelSettings();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int channelNum_;
    private boolean downlinkEnabled_;
    private int id_;
    private ModuleSettings moduleSettings_;
    private String name_ = "";
    private ByteString psk_ = ByteString.EMPTY;
    private boolean uplinkEnabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelSettings.class, DEFAULT_INSTANCE);
    }

    public static ChannelSettingsBuilder newBuilder() {
        return (ChannelSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDownlinkEnabled(ChannelSettings channelSettings, boolean enabled) {
        channelSettings.downlinkEnabled_ = enabled;
    }

    public static void setModuleSettings(ChannelSettings channelSettings, ModuleSettings moduleSettings) {
        channelSettings.getClass();
        channelSettings.moduleSettings_ = moduleSettings;
        channelSettings.bitField0_ |= 1;
    }

    public static void setName(ChannelSettings channelSettings, String str) {
        channelSettings.getClass();
        channelSettings.name_ = str;
    }

    public static void setPsk(ChannelSettings channelSettings, h_2 psk) {
        channelSettings.getClass();
        channelSettings.psk_ = psk;
    }

    public static void setUplinkEnabled(ChannelSettings channelSettings, boolean enabled) {
        channelSettings.uplinkEnabled_ = enabled;
    }

    public static ChannelSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "channelNum_", "psk_", "name_", "id_", "uplinkEnabled_", "downlinkEnabled_", "moduleSettings_"};
                ChannelSettings channelSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(channelSettings, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\u0208\u0004\u0006\u0005\u0007\u0006\u0007\u0007\u1009\u0000", objArr);
            case 3:
                return new ChannelSettings();
            case 4:
                return new ChannelSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelSettings.class) {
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

    public final boolean getDownlinkEnabled() {
        return this.downlinkEnabled_;
    }

    public final ModuleSettings getModuleSettings() {
        ModuleSettings moduleSettings = this.moduleSettings_;
        return moduleSettings == null ? ModuleSettings.getDefaultInstance() : moduleSettings;
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteString getPsk() {
        return this.psk_;
    }

    public final boolean getUplinkEnabled() {
        return this.uplinkEnabled_;
    }
}
