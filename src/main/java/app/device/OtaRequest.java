package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.h_2;
import com.google.protobuf.u_2;
import internal.HashCombiner;

public final class OtaRequest extends v_2 {
    private static final OtaRequest DEFAULT_INSTANCE = new OtaRequest();
    public static final int OTA_HASH_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int REBOOT_OTA_MODE_FIELD_NUMBER = 1;
    private ByteString otaHash_ = ByteString.EMPTY;
    private int rebootOtaMode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OtaRequest.class, DEFAULT_INSTANCE);
    }

    public static void setRebootOtaMode(OtaRequest message) {
        message.getClass();
        message.rebootOtaMode_ = 1;
    }

    public static void setOtaHash(OtaRequest message, h_2 otaHash) {
        message.getClass();
        message.otaHash_ = otaHash;
    }

    public static MqttMessageBuilder newBuilder() {
        return (MqttMessageBuilder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (HashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"rebootOtaMode_", "otaHash_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", objArr);
            case 3:
                return new OtaRequest();
            case 4:
                return new MqttMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaRequest.class) {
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
