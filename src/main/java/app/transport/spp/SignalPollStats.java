/*
 * Immutable summary of signal polls: counts of answered and missed polls plus min, median and max
 * times in milliseconds. describe renders these for display, and equals and hashCode cover all
 * five fields.
 */
package app.transport.spp;

final public class SignalPollStats {
    public final int answered;
    public final int missed;
    public final long minMs;
    public final long medianMs;
    public final long maxMs;
    public SignalPollStats(int answered, int missed, long minMs, long medianMs, long maxMs) {
        this.answered = answered;
        this.missed = missed;
        this.minMs = minMs;
        this.medianMs = medianMs;
        this.maxMs = maxMs;
    }
    // Bit 1 of defaultsMask zeroes answered, bit 2 zeroes missed; the timings start at zero.
    public SignalPollStats(int answered, int missed, int defaultsMask) {
        // For example, answered 4, missed 7 and mask 2 give answered 4 and missed 0; mask 3 zeroes
        // both, so describe returns an empty string.
        this((defaultsMask & 1) != 0 ? 0 : answered, (defaultsMask & 2) != 0 ? 0 : missed, 0L, 0L, 0L);
    }
    public final String describe() {
        int um = this.missed;
        int un = this.answered;
        // With no answered and no missed polls, describe returns an empty string instead of
        // all-zero timings.
        if (un == 0 && um == 0) return "";
        // Answered 3, missed 1, min 120, median 250 and max 900 render as "120 / 250 / 900 ms (3
        // answered, 1 missed)".
        return this.minMs + " / " + this.medianMs + " / " + this.maxMs + " ms (" + un + " answered, " + um + " missed)";
    }
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalPollStats)) return false;
        SignalPollStats that = (SignalPollStats) other;
        if (this.answered != that.answered) return false;
        if (this.missed != that.missed) return false;
        if (this.minMs != that.minMs) return false;
        if (this.medianMs != that.medianMs) return false;
        return this.maxMs == that.maxMs;
    }
    final public int hashCode() {
        // Fields fold in declaration order as hash*31 plus the next field hash.
        int hash = ((Integer) this.answered).hashCode() * 31;
        hash = (((Integer) this.missed).hashCode() + hash) * 31;
        hash = (((Long) this.minMs).hashCode() + hash) * 31;
        hash = (((Long) this.medianMs).hashCode() + hash) * 31;
        hash = ((Long) this.maxMs).hashCode() + hash;
        return hash;
    }
    final public String toString() {
        return "SignalPollStats(answered=" + this.answered + ", missed=" + this.missed + ", minMs=" + this.minMs + ", medianMs=" + this.medianMs + ", maxMs=" + this.maxMs + ")";
    }
}
