/*
 * Renders a NodeLogLine as one text line: a HH:mm:ss time in the caller's zone, an optional level
 * word, an optional bracketed source, then the message. The level word comes from looking up the
 * level's ordinal in LogLevelSwitchMap and switching on the case number found there.
 */
package app.ble;

import V2.i_2;
import app.device.LogLevel;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogLineFormatter {
    public static final DateTimeFormatter timeFormatter;

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm:ss");
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        timeFormatter = ofPattern;
    }

    public static String format(NodeLogLine nodeLogLine, ZoneId zoneId) {
        String str;
        Instant instant;
        Intrinsics.checkNotNullParameter(nodeLogLine, "line");
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        // A positive timeSec is read as epoch seconds; zero or negative falls back to receivedMs
        // as epoch milliseconds, so a line with timeSec 0 shows when it was received.
        if (nodeLogLine.timeSec > 0) {
            instant = Instant.ofEpochSecond(nodeLogLine.timeSec);
        } else {
            instant = Instant.ofEpochMilli(nodeLogLine.receivedMs);
        }
        StringBuilder sb = new StringBuilder();
        // Only the time of day is printed, in 24-hour form, so lines from different days look
        // alike.
        sb.append(timeFormatter.format(instant.atZone(zoneId)));
        LogLevel logLevel = nodeLogLine.level;
        // A null level, or an ordinal whose table entry is 0, yields no level word and no extra
        // space.
        if (logLevel == null) {
            str = null;
        } else {
            switch (LogLevelSwitchMap.$SwitchMap$app$device$LogLevel[logLevel.ordinal()]) {
                case 1:
                    str = "TRACE";
                    break;
                case 2:
                    str = "DEBUG";
                    break;
                case 3:
                    str = "INFO";
                    break;
                case 4:
                    str = "WARN";
                    break;
                case 5:
                    str = "ERROR";
                    break;
                case 6:
                    str = "CRIT";
                    break;
                default:
                    str = null;
                    break;
            }
        }
        if (str != null) {
            sb.append(' ');
            sb.append(str);
        }
        String str2 = nodeLogLine.source;
        if (!i_2.J1(str2)) {
            sb.append(" [");
            sb.append(str2);
            sb.append(']');
        }
        sb.append(' ');
        sb.append(nodeLogLine.message);
        return sb.toString();
    }
}
