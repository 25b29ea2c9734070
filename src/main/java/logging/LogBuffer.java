package logging;

import java.util.ArrayList;
import java.util.List;

import app.ble.NodeLogLine;
import collections.RecentQueue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The node log the screen shows: at most 2000 lines. While paused, new lines wait in pausedLines
 * (also named pending) and the shown lines stay put. Callers hold lock while they change either
 * queue, then call publish to show the lines.
 */
public final class LogBuffer {
    public final int kind;
    public final Object lock = new Object();
    public final MutableStateFlow<Boolean> paused = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final RecentQueue<NodeLogLine> lines = new RecentQueue<>();
    public final RecentQueue<NodeLogLine> pausedLines = new RecentQueue<>();
    public final RecentQueue<NodeLogLine> pending = this.pausedLines;
    /** A copy of the shown lines, oldest first, replaced on every publish. */
    public final MutableStateFlow<List<NodeLogLine>> shown = StateFlowKt.MutableStateFlow(new ArrayList<NodeLogLine>());

    public LogBuffer(int kind) {
        this.kind = kind;
    }

    /** Publishes a copy of the shown lines; callers hold lock. */
    public final void publish() {
        this.shown.setValue(new ArrayList<>(this.lines));
    }
}
