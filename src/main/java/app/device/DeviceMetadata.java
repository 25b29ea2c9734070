package app.device;

import internal.HashCombiner;

public final class DeviceMetadata extends com.google.protobuf.v_2 {
    public static final int CAN_SHUTDOWN_FIELD_NUMBER = 3;
    public static final int DEVICE_STATE_VERSION_FIELD_NUMBER = 2;
    public static final int FIRMWARE_VERSION_FIELD_NUMBER = 1;
    public static final int HAS_BLUETOOTH_FIELD_NUMBER = 5;
    public static final int HAS_ETHERNET_FIELD_NUMBER = 6;
    public static final int HAS_REMOTE_HARDWARE_FIELD_NUMBER = 10;
    public static final int HAS_WIFI_FIELD_NUMBER = 4;
    public static final int HW_MODEL_FIELD_NUMBER = 9;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int POSITION_FLAGS_FIELD_NUMBER = 8;
    public static final int ROLE_FIELD_NUMBER = 7;
    private boolean canShutdown_;
    private int deviceStateVersion_;
    private boolean hasBluetooth_;
    private boolean hasEthernet_;
    private boolean hasRemoteHardware_;
    private boolean hasWifi_;
    private int hwModel_;
    private int positionFlags_;
    private int role_;
    private static final DeviceMetadata DEFAULT_INSTANCE = new DeviceMetadata();
    private String firmwareVersion_ = "";

    static {
        com.google.protobuf.v_2.q(DeviceMetadata.class, DEFAULT_INSTANCE);
    }

    public static DeviceMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"firmwareVersion_", "deviceStateVersion_", "canShutdown_", "hasWifi_", "hasBluetooth_", "hasEthernet_", "role_", "positionFlags_", "hwModel_", "hasRemoteHardware_"};
                DeviceMetadata deviceMetadata = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(deviceMetadata, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u000b\u0008\u000b\u0009\u000b\n\u0007", objArr);
            case 3:
                return new DeviceMetadata();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceMetadata.class) {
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

    public final boolean getCanShutdown() {
        return this.canShutdown_;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion_;
    }

    public final boolean getHasBluetooth() {
        return this.hasBluetooth_;
    }

    public final boolean getHasEthernet() {
        return this.hasEthernet_;
    }

    public final boolean getHasWifi() {
        return this.hasWifi_;
    }

    public final int getHwModel() {
        return this.hwModel_;
    }
}
