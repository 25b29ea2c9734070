/*
 * Immutable latitude/longitude pair with value equality. Double.compare in equals and
 * Double.hashCode in hashCode treat NaN and signed zeros the same way, keeping the two consistent.
 */
package app.dispatch;

public final class LatLon {

    public final double lat;
    public final double lon;


    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LatLon) {
            LatLon that = (LatLon)other;
            return Double.compare(lat, that.lat) == 0
                    && Double.compare(lon, that.lon) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(lat) + hash(lon), so swapping the coordinates gives a different
        // hash.
        int hash = Double.hashCode(lat) * 31;
        return Double.hashCode(lon) + hash;
    }

    @Override
    public final String toString() {
        return "LatLon(lat=" + lat + ", lon=" + lon + ")";
    }
}
