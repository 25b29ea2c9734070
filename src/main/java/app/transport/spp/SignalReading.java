/*
 * Immutable pair of a bar count and a millisecond time value, compared field by field.
 */
package app.transport.spp;

final public class SignalReading {
    public final int bars;
    public final long atMs;
    public SignalReading(int bars, long atMs) {
        this.bars = bars;
        this.atMs = atMs;
    }
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalReading)) return false;
        SignalReading that = (SignalReading) other;
        if (this.bars != that.bars) return false;
        return this.atMs == that.atMs;
    }
    final public int hashCode() {
        // Bars 3 and atMs 1000 hash to 3*31+1000 = 1093, because a Long below 2^32 hashes to
        // itself.
        int hash = ((Integer) this.bars).hashCode();
        hash = ((Long) this.atMs).hashCode() + hash * 31;
        return hash;
    }
    final public String toString() {
        return "SignalReading(bars=" + this.bars + ", atMs=" + this.atMs + ")";
    }
}
