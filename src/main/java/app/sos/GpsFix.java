/*
 * Immutable position sample holding latitude, longitude, an optional accuracy and a time, with
 * value-based equals, hashCode and toString.
 */
package app.sos;

import app.ui2.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class GpsFix {
    public final double latitude;
    public final double longitude;
    public final Float accuracyM;
    public final long timeMs;

    public GpsFix(double d, double d2, Float f, long j) {
        this.latitude = d;
        this.longitude = d2;
        this.accuracyM = f;
        this.timeMs = j;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsFix)) {
            return false;
        }
        GpsFix gpsFix = (GpsFix) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Double.hashCode; a null accuracy equals only another null.
        return Double.compare(this.latitude, gpsFix.latitude) == 0 && Double.compare(this.longitude, gpsFix.longitude) == 0 && Intrinsics.areEqual(this.accuracyM, gpsFix.accuracyM) && this.timeMs == gpsFix.timeMs;
    }

    @Override
    public final int hashCode() {
        int a = TextHelpers.mixHash(this.longitude, Double.hashCode(this.latitude) * 31, 31);
        Float f = this.accuracyM;
        // A null accuracy adds 0 before the multiply by 31, and the time hash is added last.
        return Long.hashCode(this.timeMs) + ((a + (f == null ? 0 : f.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // A null accuracy prints as null, e.g. Fix(lat=1.0, lon=2.0, accuracyM=null, timeMs=0).
        return "Fix(lat=" + this.latitude + ", lon=" + this.longitude + ", accuracyM=" + this.accuracyM + ", timeMs=" + this.timeMs + ")";
    }
}
