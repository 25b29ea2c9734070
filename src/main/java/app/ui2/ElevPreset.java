/*
 * Immutable preset that pairs an integer value with a display label and a description; equals,
 * hashCode and toString cover all three fields.
 */
package app.ui2;

public final class ElevPreset {
    public final int value;

    public final String label;

    public final String desc;

    /**
     * Parameter order is label, value, desc, which differs from the field order, so callers must
     * pass label first.
     */
    public ElevPreset(String label, int value, String desc) {
        this.value = value;
        this.label = label;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ElevPreset)) {
            return false;
        }
        ElevPreset other = (ElevPreset) object;
        if (this.value != other.value) {
            return false;
        }
        // label and desc are dereferenced directly, so equals expects both to be non-null.
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (!this.desc.equals(other.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // desc's hash is added last, after value and label have been folded into the 31-based
        // chain.
        int combined = A.b_2.e(Integer.hashCode(this.value) * 31, 31, this.label);
        return this.desc.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("ElevPreset(value=").append(this.value).append(", label=").append(this.label).append(", desc="), this.desc, ")");
    }
}
