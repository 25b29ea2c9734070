/*
 * Status value that carries a version string. Equality, hash code and text form all depend on
 * version alone, so two Done values with the same version are equal.
 */
package app.ble;

import app.check.KotlinChecks;
import app.ui2.StringFormatter;

public final class Done extends StatusBase {
    public final String version;

    public Done(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Done)) return false;
        if (!KotlinChecks.areEqual(this.version, ((Done) other).version)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("Done(version="), this.version, ")");
    }
}
