/*
 * Value type pairing a bar count with a time in atSec; equality requires both fields to match. The
 * hash is Long.hashCode(atSec) * 31 + bars, so atSec 2 with bars 3 gives 62 + 3 = 65. The
 * constructor takes bars first, the reverse of the order used by the fields and by toString.
 */
package app.chat.ui;

public final class SkySignal {
    public final long atSec;
    public final int bars;

    public SkySignal(int bars, long atSec) {
        this.atSec = atSec;
        this.bars = bars;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkySignal)) {
            return false;
        }
        SkySignal that = (SkySignal) other;
        if (this.atSec != that.atSec) {
            return false;
        }
        return this.bars == that.bars;
    }

    public final int hashCode() {
        long j = this.atSec;
        return Integer.hashCode(this.bars) + (Long.hashCode(j) * 31);
    }

    public final String toString() {
        return "SkySignal(atSec=" + this.atSec + ", bars=" + this.bars + ")";
    }
}
