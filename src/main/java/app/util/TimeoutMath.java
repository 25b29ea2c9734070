package app.util;

/** Deadlines built from a round-trip time. */
public final class TimeoutMath {
    private TimeoutMath() {
    }

    /**
     * The time a wait that started at since ends: factor round trips of rtt plus a fixed grace
     * (all in ms). For example factor 6, rtt 100, since 1000 and grace 1000 give 2600.
     */
    public static long timeoutAt(long factor, long rtt, long since, long grace) {
        return since + factor * rtt + grace;
    }
}
