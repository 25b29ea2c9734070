/*
 * Holds one predicted pass for a named satellite: AOS and LOS times as Unix values, a duration in
 * minutes, peak elevation and azimuth in degrees, and an active flag. Every field is final and is
 * set once in the constructor, which first checks the satellite parameter. equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package app.orbit;

import app.check.Checks;
import app.ui2.StringBuilderUtils;
import bits.BitUtils;

/**
 * Predicted satellite pass.
 */
public final class PassPrediction {

    public final String satellite;
    public final long aosUnix;
    public final long losUnix;
    public final double durationMin;
    public final double peakElevDeg;
    public final double peakAzimuthDeg;
    public final boolean isActive;

    public PassPrediction(String satellite, long aosUnix, long losUnix, double durationMin,
                          double peakElevDeg, double peakAzimuthDeg, boolean isActive) {
        // Checked before assignment, because hashCode calls satellite.hashCode() directly with no
        // null test of its own.
        Checks.checkParameter(satellite, "satellite");
        this.satellite = satellite;
        this.aosUnix = aosUnix;
        this.losUnix = losUnix;
        this.durationMin = durationMin;
        this.peakElevDeg = peakElevDeg;
        this.peakAzimuthDeg = peakAzimuthDeg;
        this.isActive = isActive;
    }

    public final double getPeakElevDeg() {
        return peakElevDeg;
    }

    public final boolean isActive() {
        return isActive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassPrediction)) {
            return false;
        }
        PassPrediction other = (PassPrediction) o;
        if (!Checks.areEqual(satellite, other.satellite)) {
            return false;
        }
        if (aosUnix != other.aosUnix) {
            return false;
        }
        if (losUnix != other.losUnix) {
            return false;
        }
        // Doubles use Double.compare, so a NaN field still equals itself and 0.0 differs from
        // -0.0.
        if (Double.compare(durationMin, other.durationMin) != 0) {
            return false;
        }
        if (Double.compare(peakElevDeg, other.peakElevDeg) != 0) {
            return false;
        }
        if (Double.compare(peakAzimuthDeg, other.peakAzimuthDeg) != 0) {
            return false;
        }
        return isActive == other.isActive;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, starting from 31 times the
        // satellite hash; the boolean hash is added last without a following multiply.
        int result = satellite.hashCode() * 31;
        result = BitUtils.mixLong(aosUnix, result, 31);
        result = BitUtils.mixLong(losUnix, result, 31);
        result = StringBuilderUtils.mixDouble(durationMin, result, 31);
        result = StringBuilderUtils.mixDouble(peakElevDeg, result, 31);
        result = StringBuilderUtils.mixDouble(peakAzimuthDeg, result, 31);
        return Boolean.hashCode(isActive) + result;
    }

    @Override
    public final String toString() {
        return "PassPrediction(satellite=" + satellite + ", aosUnix=" + aosUnix + ", losUnix=" + losUnix
                + ", durationMin=" + durationMin + ", peakElevDeg=" + peakElevDeg + ", peakAzimuthDeg="
                + peakAzimuthDeg + ", isActive=" + isActive + ")";
    }

}
