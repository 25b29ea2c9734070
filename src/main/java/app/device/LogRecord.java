package app.device;

import internal.HashCombiner;

public final class LogRecord extends com.google.protobuf.v_2 {
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 2;
    private int level_;
    private int replyId_;
    private int time_;
    private static final LogRecord DEFAULT_INSTANCE = new LogRecord();
    private String message_ = "";
    private String source_ = "";

    static {
        com.google.protobuf.v_2.q(LogRecord.class, DEFAULT_INSTANCE);
    }

    public static LogRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogRecord parseFrom(byte[] data) {
        return (LogRecord) p(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"message_", "time_", "source_", "level_"};
                LogRecord logRecord = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(logRecord, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0004\u000c", objArr);
            case 3:
                return new LogRecord();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LogRecord.class) {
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

    public final String getMessage() {
        return this.message_;
    }

    public final int getTime() {
        return this.time_;
    }

    public final String getSource() {
        return this.source_;
    }

    public final LogLevel getLevel() {
        for (LogLevel level : LogLevel.values()) {
            if (level.value == this.level_ && level != LogLevel.UNRECOGNIZED) {
                return level;
            }
        }
        return LogLevel.UNRECOGNIZED;
    }
}
