/*
 * Immutable destination pairing a uid with a callsign, compared, hashed and printed by both
 * values.
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotDest {
    public final String callsign;
    public final String uid;

    /**
     * Takes uid first, then callsign.
     */
    public CotDest(String uid, String callsign) {
        this.uid = uid;
        this.callsign = callsign;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotDest)) {
            return false;
        }
        CotDest cotDest = (CotDest) other;
        if (!k_2.a(this.uid, cotDest.uid) || !k_2.a(this.callsign, cotDest.callsign)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes uid.hashCode() * 31 + callsign.hashCode(); both fields are dereferenced, so
        // neither may be null when hashing.
        return this.callsign.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotDest(uid=");
        sb.append(this.uid);
        sb.append(", callsign=");
        return TextHelpers.appendTwo(sb, this.callsign, ")");
    }
}
