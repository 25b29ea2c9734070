/*
 * Wraps one stored warning as a WarningEvent value whose equality, hash and text all come from
 * that warning.
 */
package app.warnings;

import kotlin.jvm.internal.Intrinsics;

import net.talrofen.android.data.WarningEntity;

public final class Alarm extends WarningEvent {
    public final WarningEntity warning;

    public Alarm(WarningEntity warning) {
        this.warning = warning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alarm)) {
            return false;
        }
        // Intrinsics.areEqual tolerates a null warning here, but hashCode below dereferences it,
        // so the field is expected to be non-null.
        if (!Intrinsics.areEqual(this.warning, ((Alarm) other).warning)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.warning.hashCode();
    }

    public String toString() {
        return "Alarm(warning=" + this.warning + ")";
    }
}
