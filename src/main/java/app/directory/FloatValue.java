/*
 * Wraps a double as a field value with value equality and a readable string form.
 */
package app.directory;

public final class FloatValue extends LxmfFieldValue {
    public final double value;

    public FloatValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which stays
            // consistent with Double.hashCode.
            if (!(obj instanceof FloatValue) || Double.compare(this.value, ((FloatValue) obj).value) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        double value = this.value;
        return "MpFloat(value=" + value + ")";
    }
}
