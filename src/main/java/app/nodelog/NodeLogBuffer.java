package app.nodelog;

import app.ble.LogLineFormatter;
import app.ble.NodeLogLine;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import logging.LogBuffer;

/** Text form of the node log, as the share action copies it. */
public final class NodeLogBuffer {
    private NodeLogBuffer() {
    }

    /**
     * The shown lines, oldest first, one per line in LogLineFormatter's form, in the phone's time
     * zone. Lines held back while paused are not included. An empty log gives "".
     */
    public static String dumpText(LogBuffer buffer) {
        List<NodeLogLine> lines;
        // The lines are copied under the buffer's lock, as every writer holds it.
        synchronized (buffer.lock) {
            lines = new ArrayList<>(buffer.lines);
        }
        ZoneId zone = ZoneId.systemDefault();
        StringBuilder sb = new StringBuilder();
        for (NodeLogLine line : lines) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(LogLineFormatter.format(line, zone));
        }
        return sb.toString();
    }
}
