/*
 * Holds the node-position DAO together with refresh bookkeeping: an interval in seconds, the last
 * refresh time in whole epoch seconds, and refreshing and pending flags. The atomic fields allow
 * lock-free compare-and-set updates from several threads.
 */
package app.dispatch;

import app.check.Checks;
import app.directory.AppScaffold;
import app.durations.DurationScale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.talrofen.android.data.NodePositionDao;

public final class PositionCache {

    public final NodePositionDao positionDao;
    /**
     * volatile so a new interval written on one thread is seen by readers on others.
     */
    public volatile long refreshIntervalSec;
    public final AtomicLong lastRefreshSec;
    public final AtomicBoolean refreshing;
    public final AtomicBoolean pending;

    static {
        AppScaffold.durationOf(60, DurationScale.SECONDS);
    }


    public PositionCache(NodePositionDao positionDao, long refreshIntervalSec) {
        Checks.checkParam(positionDao, "positionDao");
        this.positionDao = positionDao;
        this.refreshIntervalSec = refreshIntervalSec;
        // Starts at construction time rather than zero. Integer division truncates, so
        // 1700000000999 ms becomes 1700000000 s.
        this.lastRefreshSec = new AtomicLong(System.currentTimeMillis() / 1000L);
        this.refreshing = new AtomicBoolean(false);
        this.pending = new AtomicBoolean(false);
    }
}
