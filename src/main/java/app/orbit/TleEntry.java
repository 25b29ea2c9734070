/*
 * Holds one satellite's two-line element set: the name and both raw lines, together with numeric
 * orbital elements and an epoch value. Instances are immutable. The constructor checks the three
 * string parameters, and equals and hashCode cover all sixteen fields in declaration order,
 * comparing doubles with Double.compare.
 */
package app.orbit;

import app.check.Checks;
import app.talrofen.util.HashUtils;
import app.ui2.StringBuilderUtils;
import internal.HashCombiner;

/**
 * Parsed Two-Line Element set for a single satellite.
 */
public final class TleEntry {
    public final String name;
    public final String line1;
    public final String line2;

    // Orbital elements
    public final int catalogNumber;
    public final int epochYear;
    public final double epochDay;
    public final double meanMotionDot;
    public final double meanMotionDDot;
    public final double bstar;
    public final double inclination;
    public final double raan;
    public final double eccentricity;
    public final double argPerigee;
    public final double meanAnomaly;
    public final double meanMotion;

    /**
     * Stored independently of epochYear and epochDay; nothing here checks that they agree.
     */
    public final double epochJd;

    public TleEntry(String name, String line1, String line2, int catalogNumber,
                    int epochYear, double epochDay, double meanMotionDot, double meanMotionDDot, double bstar,
                    double inclination, double raan, double eccentricity, double argPerigee, double meanAnomaly,
                    double meanMotion, double epochJd) {
        // The strings are checked before any assignment, because hashCode dereferences name
        // directly and hands line1 and line2 to HashCombiner.mixString.
        Checks.checkParameter(name, "name");
        Checks.checkParameter(line1, "line1");
        Checks.checkParameter(line2, "line2");
        this.name = name;
        this.line1 = line1;
        this.line2 = line2;
        this.catalogNumber = catalogNumber;
        this.epochYear = epochYear;
        this.epochDay = epochDay;
        this.meanMotionDot = meanMotionDot;
        this.meanMotionDDot = meanMotionDDot;
        this.bstar = bstar;
        this.inclination = inclination;
        this.raan = raan;
        this.eccentricity = eccentricity;
        this.argPerigee = argPerigee;
        this.meanAnomaly = meanAnomaly;
        this.meanMotion = meanMotion;
        this.epochJd = epochJd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TleEntry)) {
            return false;
        }
        TleEntry other = (TleEntry) o;
        // Strings are compared first, then the two ints, then the doubles; the first mismatch
        // returns false.
        if (!Checks.areEqual(name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(line1, other.line1)) {
            return false;
        }
        if (!Checks.areEqual(line2, other.line2)) {
            return false;
        }
        if (catalogNumber != other.catalogNumber) {
            return false;
        }
        if (epochYear != other.epochYear) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode so that equal entries hash equally.
        if (Double.compare(epochDay, other.epochDay) != 0) {
            return false;
        }
        if (Double.compare(meanMotionDot, other.meanMotionDot) != 0) {
            return false;
        }
        if (Double.compare(meanMotionDDot, other.meanMotionDDot) != 0) {
            return false;
        }
        if (Double.compare(bstar, other.bstar) != 0) {
            return false;
        }
        if (Double.compare(inclination, other.inclination) != 0) {
            return false;
        }
        if (Double.compare(raan, other.raan) != 0) {
            return false;
        }
        if (Double.compare(eccentricity, other.eccentricity) != 0) {
            return false;
        }
        if (Double.compare(argPerigee, other.argPerigee) != 0) {
            return false;
        }
        if (Double.compare(meanAnomaly, other.meanAnomaly) != 0) {
            return false;
        }
        if (Double.compare(meanMotion, other.meanMotion) != 0) {
            return false;
        }
        return Double.compare(epochJd, other.epochJd) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the name hash, then folds in line1 and then line2 through
        // HashCombiner.mixString, each with multiplier 31. The remaining fields follow in
        // declaration order.
        int result = HashCombiner.mixString(HashCombiner.mixString(name.hashCode() * 31, 31, line1), 31, line2);
        // Int fields go through HashUtils.mixInt and double fields through
        // StringBuilderUtils.mixDouble. epochJd is added last, with no following multiply.
        result = HashUtils.mixInt(catalogNumber, result, 31);
        result = HashUtils.mixInt(epochYear, result, 31);
        result = StringBuilderUtils.mixDouble(epochDay, result, 31);
        result = StringBuilderUtils.mixDouble(meanMotionDot, result, 31);
        result = StringBuilderUtils.mixDouble(meanMotionDDot, result, 31);
        result = StringBuilderUtils.mixDouble(bstar, result, 31);
        result = StringBuilderUtils.mixDouble(inclination, result, 31);
        result = StringBuilderUtils.mixDouble(raan, result, 31);
        result = StringBuilderUtils.mixDouble(eccentricity, result, 31);
        result = StringBuilderUtils.mixDouble(argPerigee, result, 31);
        result = StringBuilderUtils.mixDouble(meanAnomaly, result, 31);
        result = StringBuilderUtils.mixDouble(meanMotion, result, 31);
        return Double.hashCode(epochJd) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is TleElements(, not the class name, so log output searched for
        // TleEntry will not match.
        return "TleElements(name=" + name + ", line1=" + line1 + ", line2=" + line2 + ", catalogNumber="
                + catalogNumber + ", epochYear=" + epochYear + ", epochDay=" + epochDay + ", meanMotionDot="
                + meanMotionDot + ", meanMotionDDot=" + meanMotionDDot + ", bstar=" + bstar + ", inclination="
                + inclination + ", raan=" + raan + ", eccentricity=" + eccentricity + ", argPerigee=" + argPerigee
                + ", meanAnomaly=" + meanAnomaly + ", meanMotion=" + meanMotion + ", epochJd=" + epochJd + ")";
    }

}
