package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** The node's Wi-Fi settings. */
public final class NetworkConfig extends v_2 {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int SSID_FIELD_NUMBER = 3;
    public static final int PSK_FIELD_NUMBER = 4;
    private static final NetworkConfig DEFAULT_INSTANCE = new NetworkConfig();
    private static volatile com.google.protobuf.W_2 PARSER;
    private boolean enabled_;
    private String ssid_ = "";
    private String psk_ = "";

    static {
        v_2.q(NetworkConfig.class, DEFAULT_INSTANCE);
    }

    public static NetworkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkConfig parseFrom(byte[] data) {
        return (NetworkConfig) p(DEFAULT_INSTANCE, data);
    }

    public static NetworkConfig parseFrom(com.google.protobuf.i_2 data) {
        return (NetworkConfig) o(DEFAULT_INSTANCE, data);
    }

    public static NetworkConfigBuilder newBuilder() {
        return (NetworkConfigBuilder) DEFAULT_INSTANCE.g();
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    public static void setEnabled(NetworkConfig message, boolean value) {
        message.enabled_ = value;
    }

    public final String getSsid() {
        return ssid_;
    }

    public static void setSsid(NetworkConfig message, String value) {
        value.getClass();
        message.ssid_ = value;
    }

    public final String getPsk() {
        return psk_;
    }

    public static void setPsk(NetworkConfig message, String value) {
        value.getClass();
        message.psk_ = value;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0007\u0003\u0208\u0004\u0208", new Object[]{"enabled_", "ssid_", "psk_"});
            case 3:
                return new NetworkConfig();
            case 4:
                return new NetworkConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkConfig.class) {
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
