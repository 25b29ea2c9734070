/*
 * Firmware UI state that carries download progress as a float fraction; equality and hashing use
 * only that fraction.
 */
package app.ui2;

public final class Downloading extends FirmwareUiState {
    public final float fraction;

    public Downloading(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Downloading)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.fraction, ((Downloading) object).fraction) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    @Override
    public final String toString() {
        return "Downloading(fraction=" + this.fraction + ")";
    }
}
