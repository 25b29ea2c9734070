/*
 * Session result holding a duration in seconds; it equals another Held only when seconds match.
 */
package app.transport.spp;

public final class Held extends SessionResult {
    public final long seconds;
    public Held(long seconds) {
        this.seconds = seconds;
    }
    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Held)) return false;
        Held that = (Held) other;
        return this.seconds == that.seconds;
    }
    @Override
    final public int hashCode() {
        // The Long hash folds the high 32 bits into the low ones, so 90 seconds hashes to 90.
        return ((Long) this.seconds).hashCode();
    }
    @Override
    final public String toString() {
        return "Held(seconds=" + this.seconds + ")";
    }
}
