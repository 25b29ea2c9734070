/*
 * Immutable value recording that one node (hearer) heard another (heard) at a signal-to-noise
 * ratio and timestamp, with the flags fresh and byOurRadio. Equality and hashing both cover all
 * six fields, so two instances match in sets and maps exactly when every field matches.
 */
package app.ui2;

import app.util.BitUtils;

public final class Hearing {
    public final long hearer;
    public final long heard;
    public final float snr;
    public final long timestamp;
    public final boolean fresh;
    public final boolean byOurRadio;

    public Hearing(long hearer, long heard, float snr, long timestamp, boolean fresh, boolean byOurRadio) {
        this.hearer = hearer;
        this.heard = heard;
        this.snr = snr;
        this.timestamp = timestamp;
        this.fresh = fresh;
        this.byOurRadio = byOurRadio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hearing)) {
            return false;
        }
        Hearing hearing = (Hearing) other;
        // Float.compare makes a NaN snr equal to another NaN and keeps 0.0F apart from -0.0F,
        // which == would not do.
        return this.hearer == hearing.hearer && this.heard == hearing.heard && Float.compare(this.snr, hearing.snr) == 0 && this.timestamp == hearing.timestamp && this.fresh == hearing.fresh && this.byOurRadio == hearing.byOurRadio;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order hearer, heard, snr, timestamp, fresh through the BitUtils
        // helpers with multiplier 31, and the hash of byOurRadio is added last.
        return Boolean.hashCode(this.byOurRadio) + BitUtils.hashBoolean(BitUtils.hashLong(this.timestamp, BitUtils.hashFloat(this.snr, BitUtils.hashLong(this.heard, Long.hashCode(this.hearer) * 31, 31), 31), 31), 31, this.fresh);
    }

    @Override
    public final String toString() {
        return "Hearing(hearer=" + this.hearer + ", heard=" + this.heard + ", snr=" + this.snr + ", at=" + this.timestamp + ", fresh=" + this.fresh + ", byOurRadio=" + this.byOurRadio + ")";
    }
}
