package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class CannedMessageConfig extends v_2 {
    public static final int ALLOW_INPUT_SOURCE_FIELD_NUMBER = 10;
    public static final int ENABLED_FIELD_NUMBER = 9;
    public static final int INPUTBROKER_EVENT_CCW_FIELD_NUMBER = 6;
    public static final int INPUTBROKER_EVENT_CW_FIELD_NUMBER = 5;
    public static final int INPUTBROKER_EVENT_PRESS_FIELD_NUMBER = 7;
    public static final int INPUTBROKER_PIN_A_FIELD_NUMBER = 2;
    public static final int INPUTBROKER_PIN_B_FIELD_NUMBER = 3;
    public static final int INPUTBROKER_PIN_PRESS_FIELD_NUMBER = 4;
    private static final CannedMessageConfig DEFAULT_INSTANCE = new CannedMessageConfig();
    private static volatile Parser PARSER;
    public static final int ROTARY1_ENABLED_FIELD_NUMBER = 1;
    public static final int SEND_BELL_FIELD_NUMBER = 11;
    public static final int UPDOWN1_ENABLED_FIELD_NUMBER = 8;
    private String allowInputSource_ = "";
    private boolean enabled_;
    private int inputbrokerEventCcw_;
    private int inputbrokerEventCw_;
    private int inputbrokerEventPress_;
    private int inputbrokerPinA_;
    private int inputbrokerPinB_;
    private int inputbrokerPinPress_;
    private boolean rotary1Enabled_;
    private boolean sendBell_;
    private boolean updown1Enabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CannedMessageConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"rotary1Enabled_", "inputbrokerPinA_", "inputbrokerPinB_", "inputbrokerPinPress_", "inputbrokerEventCw_", "inputbrokerEventCcw_", "inputbrokerEventPress_", "updown1Enabled_", "enabled_", "allowInputSource_", "sendBell_"};
                CannedMessageConfig cannedMessageConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(cannedMessageConfig, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\u0008\u0007\u0009\u0007\n\u0208\u000b\u0007", objArr);
            case 3:
                return new CannedMessageConfig();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CannedMessageConfig.class) {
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
