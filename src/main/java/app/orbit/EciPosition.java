/*
 * Holds an immutable x, y, z position, with equality and hashing over all three coordinates.
 */
package app.orbit;

import app.ui2.StringBuilderUtils;

/**
 * Earth-centered inertial position.
 */
public final class EciPosition {
    public final double eciX;
    public final double eciY;
    public final double eciZ;

    public EciPosition(double eciX, double eciY, double eciZ) {
        this.eciX = eciX;
        this.eciY = eciY;
        this.eciZ = eciZ;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EciPosition)) {
            return false;
        }
        EciPosition other = (EciPosition) o;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(eciX, other.eciX) != 0) {
            return false;
        }
        if (Double.compare(eciY, other.eciY) != 0) {
            return false;
        }
        return Double.compare(eciZ, other.eciZ) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds the result with 31 times the x hash, passes eciY, the running value and 31 to
        // mixDouble, then adds the z hash last with no further multiply.
        int result = Double.hashCode(eciX) * 31;
        result = StringBuilderUtils.mixDouble(eciY, result, 31);
        return Double.hashCode(eciZ) + result;
    }

    @Override
    public final String toString() {
        return "EciPosition(x=" + eciX + ", y=" + eciY + ", z=" + eciZ + ")";
    }

}
