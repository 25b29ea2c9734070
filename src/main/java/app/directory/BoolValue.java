/*
 * Wraps a boolean as a field value with value equality and a readable string form.
 */
package app.directory;

public final class BoolValue extends LxmfFieldValue {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-instance call passes this guard and then compares the value with itself, giving
        // true.
        if (this != obj && !(obj instanceof BoolValue)) {
            return false;
        }
        boolean otherValue = ((BoolValue) obj).value;
        if (this.value != otherValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so true and false hash to their two fixed codes.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        boolean value = this.value;
        return "MpBool(value=" + value + ")";
    }
}
