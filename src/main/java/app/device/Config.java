package app.device;

import internal.HashCombiner;

public final class Config extends com.google.protobuf.v_2 {
    public static final int BLUETOOTH_FIELD_NUMBER = 7;
    public static final int DEVICE_FIELD_NUMBER = 1;
    public static final int DISPLAY_FIELD_NUMBER = 5;
    public static final int LORA_FIELD_NUMBER = 6;
    public static final int NETWORK_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int POSITION_FIELD_NUMBER = 2;
    public static final int POWER_FIELD_NUMBER = 3;
    public static final int SECURITY_FIELD_NUMBER = 8;
    private Object payloadVariant_;
    private static final Config DEFAULT_INSTANCE = new Config();
    private int payloadVariantCase_ = 0;

    static {
        com.google.protobuf.v_2.q(Config.class, DEFAULT_INSTANCE);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SerializedMessageWrapper newBuilder() {
        return (SerializedMessageWrapper) DEFAULT_INSTANCE.g();
    }

    public static Config parseFrom(byte[] bytes) {
        return (Config) com.google.protobuf.v_2.p(DEFAULT_INSTANCE, bytes);
    }

    public static void setBluetooth(Config config, BluetoothConfig bluetoothConfig) {
        config.getClass();
        config.payloadVariant_ = bluetoothConfig;
        config.payloadVariantCase_ = 7;
    }

    public static void setDevice(Config config, DeviceConfig deviceConfig) {
        config.getClass();
        config.payloadVariant_ = deviceConfig;
        config.payloadVariantCase_ = 1;
    }

    public static void setLora(Config config, LoRaConfig sosState) {
        config.getClass();
        config.payloadVariant_ = sosState;
        config.payloadVariantCase_ = 6;
    }

    public static void setNetwork(Config config, NetworkConfig networkConfig) {
        config.getClass();
        config.payloadVariant_ = networkConfig;
        config.payloadVariantCase_ = 4;
    }

    public static void setPosition(Config config, PositionConfig positionConfig) {
        config.getClass();
        config.payloadVariant_ = positionConfig;
        config.payloadVariantCase_ = 2;
    }

    public static void setPower(Config config, PowerConfig powerConfig) {
        config.getClass();
        config.payloadVariant_ = powerConfig;
        config.payloadVariantCase_ = 3;
    }

    public static void setSecurity(Config config, SecurityConfig securityConfig) {
        config.getClass();
        config.payloadVariant_ = securityConfig;
        config.payloadVariantCase_ = 8;
    }

    public final BluetoothConfig getBluetooth() {
        return this.payloadVariantCase_ == 7 ? (BluetoothConfig) this.payloadVariant_ : BluetoothConfig.getDefaultInstance();
    }

    public final DeviceConfig getDevice() {
        return this.payloadVariantCase_ == 1 ? (DeviceConfig) this.payloadVariant_ : DeviceConfig.getDefaultInstance();
    }

    public final DisplayConfig getDisplay() {
        return this.payloadVariantCase_ == 5 ? (DisplayConfig) this.payloadVariant_ : DisplayConfig.getDefaultInstance();
    }

    public final LoRaConfig getLora() {
        return this.payloadVariantCase_ == 6 ? (LoRaConfig) this.payloadVariant_ : LoRaConfig.getDefaultInstance();
    }

    public final NetworkConfig getNetwork() {
        return this.payloadVariantCase_ == 4 ? (NetworkConfig) this.payloadVariant_ : NetworkConfig.getDefaultInstance();
    }

    public final PositionConfig getPosition() {
        return this.payloadVariantCase_ == 2 ? (PositionConfig) this.payloadVariant_ : PositionConfig.getDefaultInstance();
    }

    public final PowerConfig getPower() {
        return this.payloadVariantCase_ == 3 ? (PowerConfig) this.payloadVariant_ : PowerConfig.getDefaultInstance();
    }

    public final SecurityConfig getSecurity() {
        return this.payloadVariantCase_ == 8 ? (SecurityConfig) this.payloadVariant_ : SecurityConfig.getDefaultInstance();
    }

    public final boolean hasBluetooth() {
        return this.payloadVariantCase_ == 7;
    }

    public final boolean hasDevice() {
        return this.payloadVariantCase_ == 1;
    }

    public final boolean hasDisplay() {
        return this.payloadVariantCase_ == 5;
    }

    public final boolean hasLora() {
        return this.payloadVariantCase_ == 6;
    }

    public final boolean hasNetwork() {
        return this.payloadVariantCase_ == 4;
    }

    public final boolean hasPosition() {
        return this.payloadVariantCase_ == 2;
    }

    public final boolean hasPower() {
        return this.payloadVariantCase_ == 3;
    }

    public final boolean hasSecurity() {
        return this.payloadVariantCase_ == 8;
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"payloadVariant_", "payloadVariantCase_", DeviceConfig.class, PositionConfig.class, PowerConfig.class, NetworkConfig.class, DisplayConfig.class, LoRaConfig.class, BluetoothConfig.class, SecurityConfig.class};
                Config config = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(config, "\u0000\u0008\u0001\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u003c\u0000", objArr);
            case 3:
                return new Config();
            case 4:
                return new SerializedMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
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
