/*
 * Pairs the warning that performed a cancel with the list of warnings it cleared, as a
 * WarningEvent value compared field by field.
 */
package app.warnings;

import java.util.ArrayList;

import net.talrofen.android.data.WarningEntity;

public final class Cleared extends WarningEvent {
    public final WarningEntity cancel;
    public final ArrayList<WarningEntity> cleared;

    public Cleared(WarningEntity cancel, ArrayList<WarningEntity> cleared) {
        this.cancel = cancel;
        this.cleared = cleared;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cleared)) {
            return false;
        }
        Cleared that = (Cleared) other;
        // Both fields are dereferenced directly, so cancel and cleared must be non-null;
        // ArrayList.equals also makes the comparison order-sensitive.
        if (!this.cancel.equals(that.cancel) || !this.cleared.equals(that.cleared)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example, a cancel hash of 2 and a list hash of 5 give 2*31+5 = 67.
        return (this.cancel.hashCode() * 31) + this.cleared.hashCode();
    }

    public String toString() {
        return "Cleared(cancel=" + this.cancel + ", cleared=" + this.cleared + ")";
    }
}
