package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A notice the node shows the phone's user (FromRadio.clientNotification). */
public final class ClientNotification extends v_2 {
    public static final int REPLY_ID_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static final ClientNotification DEFAULT_INSTANCE = new ClientNotification();
    private static volatile com.google.protobuf.W_2 PARSER;
    private int replyId_;
    private int time_;
    private int level_;
    private String message_ = "";

    static {
        v_2.q(ClientNotification.class, DEFAULT_INSTANCE);
    }

    public static ClientNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientNotification parseFrom(byte[] data) {
        return (ClientNotification) p(DEFAULT_INSTANCE, data);
    }

    public static ClientNotification parseFrom(com.google.protobuf.i_2 data) {
        return (ClientNotification) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final int getReplyId() {
        return replyId_;
    }

    public final int getTime() {
        return time_;
    }

    public final int getLevel() {
        return level_;
    }

    public final String getMessage() {
        return message_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0006\u0003\u000b\u0004\u0208", new Object[]{"replyId_", "time_", "level_", "message_"});
            case 3:
                return new ClientNotification();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ClientNotification.class) {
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
