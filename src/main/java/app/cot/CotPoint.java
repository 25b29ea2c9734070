/*
 * Immutable position made of lat, lon and hae plus the ce and le values, all doubles, compared bit
 * for bit and hashed from their double bit patterns.
 */
package app.cot;

import app.ui2.TextHelpers;

public final class CotPoint {
    public final double ce;
    public final double hae;
    public final double lat;
    public final double le;
    public final double lon;

    public CotPoint(double lat, double lon, double hae, double ce, double le) {
        this.lat = lat;
        this.lon = lon;
        this.hae = hae;
        this.ce = ce;
        this.le = le;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotPoint)) {
            return false;
        }
        CotPoint cotPoint = (CotPoint) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.lat, cotPoint.lat) != 0 || Double.compare(this.lon, cotPoint.lon) != 0 || Double.compare(this.hae, cotPoint.hae) != 0 || Double.compare(this.ce, cotPoint.ce) != 0 || Double.compare(this.le, cotPoint.le) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from lat's hash * 31, mixes in lon, hae and ce with factor 31, then adds le's
        // hash, following constructor order.
        return Double.hashCode(this.le) + TextHelpers.hashMix(this.ce, TextHelpers.hashMix(this.hae, TextHelpers.hashMix(this.lon, Double.hashCode(this.lat) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "CotPoint(lat=" + this.lat + ", lon=" + this.lon + ", hae=" + this.hae + ", ce=" + this.ce + ", le=" + this.le + ")";
    }
}
