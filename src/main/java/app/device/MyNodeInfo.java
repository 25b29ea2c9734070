package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class MyNodeInfo extends v_2 {
    private static final MyNodeInfo DEFAULT_INSTANCE = new MyNodeInfo();
    public static final int DEVICE_ID_FIELD_NUMBER = 12;
    public static final int MIN_APP_VERSION_FIELD_NUMBER = 11;
    public static final int MY_NODE_NUM_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PIO_ENV_FIELD_NUMBER = 13;
    public static final int REBOOT_COUNT_FIELD_NUMBER = 8;
    private int minAppVersion_;
    private int myNodeNum_;
    private int rebootCount_;
    private ByteString deviceId_ = ByteString.EMPTY;
    private String pioEnv_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MyNodeInfo.class, DEFAULT_INSTANCE);
    }

    public static MyNodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\r\u0005\u0000\u0000\u0000\u0001\u000b\u0008\u000b\u000b\u000b\u000c\n\r\u0208", new Object[]{"myNodeNum_", "rebootCount_", "minAppVersion_", "deviceId_", "pioEnv_"});
            case 3:
                return new MyNodeInfo();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MyNodeInfo.class) {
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

    public int getMinAppVersion() {
        return this.minAppVersion_;
    }

    public int getMyNodeNum() {
        return this.myNodeNum_;
    }

    public String getPioEnv() {
        return this.pioEnv_;
    }

    public int getRebootCount() {
        return this.rebootCount_;
    }
}
