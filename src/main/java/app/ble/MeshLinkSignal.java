/*
 * Immutable signal sample for one sender: the from value, a float snr, an int rssi, a hop count
 * and a heardAt long. Every field takes part in equals, hashCode and toString, so two samples that
 * differ only in heardAt are distinct.
 */
package app.ble;

import hashing.BitUtils;
import internal.HashCombiner;

public final class MeshLinkSignal {
    public final long from;
    public final float snr;
    public final int rssi;
    public final int hopsAway;
    public final long heardAt;

    public MeshLinkSignal(long j, float f, int i, int i2, long j2) {
        this.from = j;
        this.snr = f;
        this.rssi = i;
        this.hopsAway = i2;
        this.heardAt = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshLinkSignal)) {
            return false;
        }
        MeshLinkSignal meshLinkSignal = (MeshLinkSignal) obj;
        // snr is compared with Float.compare, so NaN matches NaN; the other four fields are
        // compared with !=.
        if (this.from != meshLinkSignal.from || Float.compare(this.snr, meshLinkSignal.snr) != 0 || this.rssi != meshLinkSignal.rssi || this.hopsAway != meshLinkSignal.hopsAway || this.heardAt != meshLinkSignal.heardAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold order is from, snr, rssi, hopsAway with factor 31, with heardAt added last;
        // HashCombiner.hashInt and BitUtils.hashFloat do the per-field steps.
        return Long.hashCode(this.heardAt) + HashCombiner.hashInt(this.hopsAway, HashCombiner.hashInt(this.rssi, BitUtils.hashFloat(this.snr, Long.hashCode(this.from) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshLinkSignal(from=");
        sb.append(this.from);
        sb.append(", snr=");
        sb.append(this.snr);
        sb.append(", rssi=");
        sb.append(this.rssi);
        sb.append(", hopsAway=");
        sb.append(this.hopsAway);
        sb.append(", heardAt=");
        sb.append(this.heardAt);
        sb.append(")");
        return sb.toString();
    }
}
