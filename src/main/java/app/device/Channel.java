package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class Channel extends v_2 {
    public static final int INDEX_FIELD_NUMBER = 1;
    public static final int ROLE_FIELD_NUMBER = 3;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private static final Channel DEFAULT_INSTANCE = new Channel();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int index_;
    private int role_;
    private ChannelSettings settings_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Channel.class, DEFAULT_INSTANCE);
    }

    public static ChannelBuilder newBuilder() {
        return (ChannelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIndex(Channel channel, int i) {
        channel.index_ = i;
    }

    public static void clearRole(Channel channel) {
        channel.getClass();
        channel.role_ = 0;
    }

    public static void setRole(Channel channel, int i) {
        channel.role_ = i;
    }

    public static void setSettings(Channel channel, ChannelSettings channelSettings) {
        channel.getClass();
        channel.settings_ = channelSettings;
        channel.bitField0_ |= 1;
    }

    public static Channel getDefaultInstance() {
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
                Object[] objArr = {"bitField0_", "index_", "settings_", "role_"};
                Channel channel = DEFAULT_INSTANCE;
                return new RawMessageInfo(channel, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\u000b", objArr);
            case 3:
                return new Channel();
            case 4:
                return new ChannelBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Channel.class) {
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

    public final int getIndex() {
        return this.index_;
    }

    public final int getRole() {
        return this.role_;
    }

    public final ChannelSettings getSettings() {
        ChannelSettings channelSettings = this.settings_;
        return channelSettings == null ? ChannelSettings.getDefaultInstance() : channelSettings;
    }

    public final boolean hasSettings() {
        return (this.bitField0_ & 1) != 0;
    }
}
