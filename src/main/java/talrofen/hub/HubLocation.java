/*
 * Immutable latitude, longitude and altitude triple. equals, hashCode and toString all treat the
 * source as the constant "gps", which is not stored in any field.
 */
package talrofen.hub;

import app.ui2.TextHelpers;

public final class HubLocation {
    public final double lat;
    public final double lon;
    public final double alt;

    public HubLocation(double lat, double lon, double alt) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubLocation)) {
            return false;
        }
        HubLocation hubLocation = (HubLocation) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which agrees with
        // the Double.hashCode values used in hashCode.
        return Double.compare(this.lat, hubLocation.lat) == 0 && Double.compare(this.lon, hubLocation.lon) == 0 && Double.compare(this.alt, hubLocation.alt) == 0;
    }

    @Override
    public final int hashCode() {
        int latHash = Double.hashCode(this.lat) * 31;
        int combined = TextHelpers.combineDouble(this.lon, latHash, 31);
        // 102570 is the hash of the fixed source "gps"
        return (Double.hashCode(this.alt) + combined) * 31 + 102570;
    }

    @Override
    public final String toString() {
        return "HubLocation(lat=" + this.lat + ", lon=" + this.lon + ", alt=" + this.alt + ", source=gps)";
    }
}
