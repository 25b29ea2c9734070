package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import internal.HashCombiner;

public final class NodeInfo extends v_2 {
    public static final int CHANNEL_FIELD_NUMBER = 7;
    public static final int DEVICE_METRICS_FIELD_NUMBER = 6;
    private static final NodeInfo DEFAULT_INSTANCE = new NodeInfo();

    public static NodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static final int HOPS_AWAY_FIELD_NUMBER = 9;
    public static final int IS_FAVORITE_FIELD_NUMBER = 10;
    public static final int IS_IGNORED_FIELD_NUMBER = 11;
    public static final int IS_MUTED_FIELD_NUMBER = 13;
    public static final int IS_VERIFIED_FIELD_NUMBER = 12;
    public static final int LAST_HEARD_FIELD_NUMBER = 5;
    public static final int NUM_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int POSITION_FIELD_NUMBER = 3;
    public static final int SNR_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 2;
    public static final int VIA_MQTT_FIELD_NUMBER = 8;
    private int bitField0_;
    private int channel_;
    private DeviceMetrics deviceMetrics_;
    private int hopsAway_;
    private boolean isFavorite_;
    private boolean isIgnored_;
    private boolean isMuted_;
    private boolean isVerified_;
    private int lastHeard_;
    private int num_;
    private Position position_;
    private float snr_;
    private User user_;
    private boolean viaMqtt_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NodeInfo.class, DEFAULT_INSTANCE);
    }

    public final User getUser() {
        User user = this.user_;
        return user == null ? User.getDefaultInstance() : user;
    }

    public final boolean hasUser() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasDeviceMetrics() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasPosition() {
        return (this.bitField0_ & 4) != 0;
    }

    public final int getNum() {
        return this.num_;
    }

    public final float getSnr() {
        return this.snr_;
    }

    public final int getLastHeard() {
        return this.lastHeard_;
    }

    public final DeviceMetrics getDeviceMetrics() {
        DeviceMetrics deviceMetrics = this.deviceMetrics_;
        return deviceMetrics == null ? DeviceMetrics.getDefaultInstance() : deviceMetrics;
    }

    public final int getHopsAway() {
        return this.hopsAway_;
    }

    public final boolean isViaMqtt() {
        return this.viaMqtt_;
    }

    public static NodeInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "num_", "user_", "position_", "snr_", "lastHeard_", "deviceMetrics_", "channel_", "viaMqtt_", "hopsAway_", "isFavorite_", "isIgnored_", "isVerified_", "isMuted_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000\u0003\u1009\u0002\u0004\u0001\u0005\u0006\u0006\u1009\u0001\u0007\u000b\u0008\u0007\u0009\u100b\u0003\n\u0007\u000b\u0007\u000c\u0007\r\u0007", objArr);
            case 3:
                return new NodeInfo();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeInfo.class) {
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
}
