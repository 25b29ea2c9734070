package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class LogRecord extends GeneratedMessageLite {
    private static final LogRecord DEFAULT_INSTANCE = new LogRecord();
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 2;
    private int level_;
    private String message_ = "";
    private String source_ = "";
    private int time_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LogRecord.class, DEFAULT_INSTANCE);
    }

    public static LogRecord parseFrom(byte[] data) {
        return (LogRecord) parseFrom(DEFAULT_INSTANCE, data);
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0004\u000c", new Object[]{"message_", "time_", "source_", "level_"});
            case 3:
                return new LogRecord();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LogRecord.class) {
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

    public LogLevel getLevel() {
        LogLevel result;
        int i = this.level_;
        if (i == 0) {
            result = LogLevel.UNSET;
        } else if (i == 5) {
            result = LogLevel.TRACE;
        } else if (i == 10) {
            result = LogLevel.DEBUG;
        } else if (i == 20) {
            result = LogLevel.INFO;
        } else if (i == 30) {
            result = LogLevel.WARNING;
        } else if (i == 40) {
            result = LogLevel.ERROR;
        } else if (i != 50) {
            result = null;
        } else {
            result = LogLevel.CRITICAL;
        }
        if (result == null) {
            return LogLevel.UNRECOGNIZED;
        }
        return result;
    }

    public String getMessage() {
        return this.message_;
    }

    public String getSource() {
        return this.source_;
    }

    public int getTime() {
        return this.time_;
    }
}
