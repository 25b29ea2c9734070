/*
 * Immutable log line from a node: a time in seconds, an optional level, an optional source, the
 * message, and a receivedMs value in milliseconds. LogLineFormatter.format reads these fields,
 * preferring timeSec when it is positive and falling back to receivedMs otherwise.
 */
package app.ble;

import app.device.LogLevel;
import app.talrofen.util.HashUtils;
import app.ui2.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NodeLogLine {
    public final long timeSec;
    public final LogLevel level;
    public final String source;
    public final String message;
    public final long receivedMs;

    public NodeLogLine(long j, LogLevel logLevel, String str, String str2, long j2) {
        // Only message is required to be non-null; level and source are accepted as null, and
        // equals handles that through == and Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(str2, "message");
        this.timeSec = j;
        this.level = logLevel;
        this.source = str;
        this.message = str2;
        this.receivedMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeLogLine)) {
            return false;
        }
        NodeLogLine nodeLogLine = (NodeLogLine) obj;
        // level is compared with == because LogLevel values are enum constants.
        return this.timeSec == nodeLogLine.timeSec && this.level == nodeLogLine.level && Intrinsics.areEqual(this.source, nodeLogLine.source) && Intrinsics.areEqual(this.message, nodeLogLine.message) && this.receivedMs == nodeLogLine.receivedMs;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds timeSec, level (0 when null), source and message with factor 31, then adds the
        // Long.hashCode of receivedMs without a further multiply.
        int hashCode = Long.hashCode(this.timeSec) * 31;
        LogLevel logLevel = this.level;
        if (logLevel == null) {
            i = 0;
        } else {
            i = logLevel.hashCode();
        }
        int e = HashUtils.combineHash(HashUtils.combineHash((hashCode + i) * 31, 31, this.source), 31, this.message);
        long j = this.receivedMs;
        return Long.hashCode(j) + e;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeLogLine(timeSec=");
        sb.append(this.timeSec);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", receivedMs=");
        return TextHelpers.appendLongAndText(this.receivedMs, ")", sb);
    }
}
