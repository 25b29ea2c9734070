/*
 * Severity levels with wire numbers; higher numbers mean more severe.
 */
package app.device;

import com.google.protobuf.Internal;

public enum LogLevel implements Internal.EnumLite {
    UNSET(0),
    CRITICAL(50),
    ERROR(40),
    WARNING(30),
    INFO(20),
    DEBUG(10),
    TRACE(5),
    /**
     * LogRecord.getLevel returns this for any unlisted stored number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    public final int getNumber() {
        return value;
    }

    private LogLevel(int value) {
        this.value = value;
    }
}
