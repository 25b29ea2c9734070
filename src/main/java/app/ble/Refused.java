/*
 * Result that carries a refusal reason. It extends ImagePick and compares, hashes and prints by
 * reason alone.
 */
package app.ble;

import app.check.KotlinChecks;
import app.support.StatusUtils;
import app.ui2.StringFormatter;

public final class Refused extends ImagePick {
    public final String reason;

    public Refused(String reason) {
        super();
        // Null reasons are rejected up front, so hashCode can call reason.hashCode() without a
        // null check.
        KotlinChecks.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused)) return false;
        if (!KotlinChecks.areEqual(this.reason, ((Refused) other).reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("Refused(reason="), this.reason, ")");
    }
}
