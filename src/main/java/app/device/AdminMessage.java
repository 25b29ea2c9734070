package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import internal.HashCombiner;

public final class AdminMessage extends v_2 {
    public static final int BEGIN_EDIT_SETTINGS_FIELD_NUMBER = 64;
    public static final int COMMIT_EDIT_SETTINGS_FIELD_NUMBER = 65;
    private static final AdminMessage DEFAULT_INSTANCE = new AdminMessage();
    public static final int EXIT_SIMULATOR_FIELD_NUMBER = 96;
    public static final int FACTORY_RESET_CONFIG_FIELD_NUMBER = 99;
    public static final int FACTORY_RESET_DEVICE_FIELD_NUMBER = 94;
    public static final int GET_CANNED_MESSAGE_MODULE_MESSAGES_REQUEST_FIELD_NUMBER = 10;
    public static final int GET_CANNED_MESSAGE_MODULE_MESSAGES_RESPONSE_FIELD_NUMBER = 11;
    public static final int GET_CHANNEL_REQUEST_FIELD_NUMBER = 1;
    public static final int GET_CHANNEL_RESPONSE_FIELD_NUMBER = 2;
    public static final int GET_CONFIG_REQUEST_FIELD_NUMBER = 5;
    public static final int GET_CONFIG_RESPONSE_FIELD_NUMBER = 6;
    public static final int GET_DEVICE_CONNECTION_STATUS_REQUEST_FIELD_NUMBER = 16;
    public static final int GET_DEVICE_METADATA_REQUEST_FIELD_NUMBER = 12;
    public static final int GET_DEVICE_METADATA_RESPONSE_FIELD_NUMBER = 13;
    public static final int GET_MODULE_CONFIG_REQUEST_FIELD_NUMBER = 7;
    public static final int GET_MODULE_CONFIG_RESPONSE_FIELD_NUMBER = 8;
    public static final int GET_NODE_REMOTE_HARDWARE_PINS_REQUEST_FIELD_NUMBER = 19;
    public static final int GET_OWNER_REQUEST_FIELD_NUMBER = 3;
    public static final int GET_OWNER_RESPONSE_FIELD_NUMBER = 4;
    public static final int GET_RINGTONE_REQUEST_FIELD_NUMBER = 14;
    public static final int GET_RINGTONE_RESPONSE_FIELD_NUMBER = 15;
    public static final int NODEDB_RESET_FIELD_NUMBER = 100;
    public static final int OTA_REQUEST_FIELD_NUMBER = 102;
    private static volatile Parser PARSER = null;
    public static final int REBOOT_OTA_SECONDS_FIELD_NUMBER = 95;
    public static final int REBOOT_SECONDS_FIELD_NUMBER = 97;
    public static final int REMOVE_BY_NODENUM_FIELD_NUMBER = 38;
    public static final int REMOVE_FAVORITE_NODE_FIELD_NUMBER = 40;
    public static final int REMOVE_FIXED_POSITION_FIELD_NUMBER = 42;
    public static final int REMOVE_IGNORED_NODE_FIELD_NUMBER = 48;
    public static final int SESSION_PASSKEY_FIELD_NUMBER = 101;
    public static final int SET_CANNED_MESSAGE_MODULE_MESSAGES_FIELD_NUMBER = 36;
    public static final int SET_CHANNEL_FIELD_NUMBER = 33;
    public static final int SET_CONFIG_FIELD_NUMBER = 34;
    public static final int SET_FAVORITE_NODE_FIELD_NUMBER = 39;
    public static final int SET_FIXED_POSITION_FIELD_NUMBER = 41;
    public static final int SET_IGNORED_NODE_FIELD_NUMBER = 47;
    public static final int SET_MODULE_CONFIG_FIELD_NUMBER = 35;
    public static final int SET_OWNER_FIELD_NUMBER = 32;
    public static final int SET_RINGTONE_MESSAGE_FIELD_NUMBER = 37;
    public static final int SET_TIME_ONLY_FIELD_NUMBER = 43;
    public static final int SHUTDOWN_SECONDS_FIELD_NUMBER = 98;
    public static final int TOGGLE_MUTED_NODE_FIELD_NUMBER = 49;
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;
    private ByteString sessionPasskey_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdminMessage.class, DEFAULT_INSTANCE);
    }

    public static void setOwner(AdminMessage message, User owner) {
        message.getClass();
        message.payloadVariant_ = owner;
        message.payloadVariantCase_ = 32;
    }

    public static void setConfig(AdminMessage message, Config config) {
        message.getClass();
        message.payloadVariant_ = config;
        message.payloadVariantCase_ = 34;
    }

    public static void setTimeOnly(AdminMessage message, int timeOnly) {
        message.payloadVariantCase_ = 43;
        message.payloadVariant_ = Integer.valueOf(timeOnly);
    }

    public static void setShutdownSeconds(AdminMessage message) {
        message.payloadVariantCase_ = 98;
        message.payloadVariant_ = 5;
    }

    public static FromRadioBuilder newBuilder() {
        return (FromRadioBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setChannel(AdminMessage message, Channel channel) {
        message.getClass();
        message.payloadVariant_ = channel;
        message.payloadVariantCase_ = 33;
    }

    public static void setRebootSeconds(AdminMessage message, int rebootSeconds) {
        message.payloadVariantCase_ = 97;
        message.payloadVariant_ = Integer.valueOf(rebootSeconds);
    }

    public static void setOtaRequest(AdminMessage message, OtaRequest value) {
        message.getClass();
        message.payloadVariant_ = value;
        message.payloadVariantCase_ = 102;
    }

    public static void nodedbReset(AdminMessage message) {
        message.payloadVariantCase_ = 100;
        message.payloadVariant_ = Boolean.TRUE;
    }

    public static void factoryResetDevice(AdminMessage message) {
        message.payloadVariantCase_ = 94;
        message.payloadVariant_ = 1;
    }

    public static void commitEditSettings(AdminMessage message) {
        message.payloadVariantCase_ = 65;
        message.payloadVariant_ = Boolean.TRUE;
    }

    public static void beginEditSettings(AdminMessage message) {
        message.payloadVariantCase_ = 64;
        message.payloadVariant_ = Boolean.TRUE;
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"payloadVariant_", "payloadVariantCase_", Channel.class, User.class, Config.class, ModuleConfig.class, DeviceMetadata.class, User.class, Channel.class, Config.class, ModuleConfig.class, Position.class, "sessionPasskey_", OtaRequest.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u002a\u0001\u0000\u0001\u0066\u002a\u0000\u0000\u0000\u0001\u003e\u0000\u0002\u003c\u0000\u0003\u003a\u0000\u0004\u003c\u0000\u0005\u003f\u0000\u0006\u003c\u0000\u0007\u003f\u0000\u0008\u003c\u0000\n\u003a\u0000\u000b\u023b\u0000\u000c\u003a\u0000\r\u003c\u0000\u000e\u003a\u0000\u000f\u023b\u0000\u0010\u003a\u0000\u0013\u003a\u0000\u0020\u003c\u0000\u0021\u003c\u0000\"\u003c\u0000\u0023\u003c\u0000\u0024\u023b\u0000\u0025\u023b\u0000\u0026\u003e\u0000\u0027\u003e\u0000\u0028\u003e\u0000\u0029\u003c\u0000\u002a\u003a\u0000\u002b\u0039\u0000\u002f\u003e\u0000\u0030\u003e\u0000\u0031\u003e\u0000\u0040\u003a\u0000\u0041\u003a\u0000\u005e\u0037\u0000\u005f\u0037\u0000\u0060\u003a\u0000\u0061\u0037\u0000\u0062\u0037\u0000\u0063\u0037\u0000\u0064\u003a\u0000\u0065\n\u0066\u003c\u0000", objArr);
            case 3:
                return new AdminMessage();
            case 4:
                return new FromRadioBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdminMessage.class) {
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
