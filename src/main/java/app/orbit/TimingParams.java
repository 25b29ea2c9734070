/*
 * Pairs a poll interval in milliseconds with a burst-flush flag as an immutable value, with
 * equality and hashing over both fields.
 */
package app.orbit;

/**
 * Timing parameters used by the pass scheduler.
 */
public final class TimingParams {
    public final long signalPollIntervalMs;
    public final boolean burstFlushOnEntry;

    public TimingParams(long signalPollIntervalMs, boolean burstFlushOnEntry) {
        this.signalPollIntervalMs = signalPollIntervalMs;
        this.burstFlushOnEntry = burstFlushOnEntry;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference short-cuts to true. Otherwise both fields must match on another
        // TimingParams, and any other object, or null, gives false.
        if (this != o) {
            if (o instanceof TimingParams) {
                TimingParams other = (TimingParams) o;
                if (signalPollIntervalMs == other.signalPollIntervalMs
                        && burstFlushOnEntry == other.burstFlushOnEntry) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an interval of 1000 with true gives 1000 * 31 + Boolean.hashCode(true) = 31000
        // + 1231 = 32231.
        int result = Long.hashCode(signalPollIntervalMs) * 31;
        return Boolean.hashCode(burstFlushOnEntry) + result;
    }

    @Override
    public final String toString() {
        return "TimingParams(signalPollIntervalMs=" + signalPollIntervalMs + ", burstFlushOnEntry="
                + burstFlushOnEntry + ")";
    }

}
