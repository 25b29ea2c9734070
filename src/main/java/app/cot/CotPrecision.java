/*
 * Immutable pair of source labels, one for altitude and one for the geographic point; createEvent
 * fills both with "GPS".
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotPrecision {
    public final String altSrc;
    public final String geoPointSrc;

    public CotPrecision(String altSrc, String geoPointSrc) {
        this.altSrc = altSrc;
        this.geoPointSrc = geoPointSrc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotPrecision)) {
            return false;
        }
        CotPrecision cotPrecision = (CotPrecision) other;
        if (!k_2.a(this.altSrc, cotPrecision.altSrc) || !k_2.a(this.geoPointSrc, cotPrecision.geoPointSrc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes altSrc.hashCode() * 31 + geoPointSrc.hashCode(); both are dereferenced, so
        // neither may be null when hashing.
        return this.geoPointSrc.hashCode() + (this.altSrc.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotPrecision(altSrc=");
        sb.append(this.altSrc);
        sb.append(", geoPointSrc=");
        return TextHelpers.appendTwo(sb, this.geoPointSrc, ")");
    }
}
