/*
 * Value type for one session outcome, holding a time in atSec and an ok flag. Two instances are
 * equal only when both fields match. The hash is Long.hashCode(atSec) * 31 + Boolean.hashCode(ok);
 * for example, atSec 0 with ok true gives 0 + 1231 = 1231.
 */
package app.chat.ui;

public final class SkySession {
    public final long atSec;
    public final boolean ok;

    public SkySession(long atSec, boolean ok) {
        this.atSec = atSec;
        this.ok = ok;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkySession)) {
            return false;
        }
        SkySession that = (SkySession) other;
        if (this.atSec != that.atSec) {
            return false;
        }
        return this.ok == that.ok;
    }

    public final int hashCode() {
        long j = this.atSec;
        return Boolean.hashCode(this.ok) + (Long.hashCode(j) * 31);
    }

    public final String toString() {
        return "SkySession(atSec=" + this.atSec + ", ok=" + this.ok + ")";
    }
}
