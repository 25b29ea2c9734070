/*
 * Wraps one ApplyResult as a SyncOutcome variant kept apart from Applied: equals checks for
 * Refused, so the two never compare equal even when they hold the same result. Hash code and text
 * come from the result alone.
 */
package app.directory2;

import app.util2.SyncOutcome;

import kotlin.jvm.internal.Intrinsics;

public final class Refused extends SyncOutcome {

    public final ApplyResult result;

    public Refused(ApplyResult result) {
        super();
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        Refused that = (Refused) other;
        return Intrinsics.areEqual(this.result, that.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Refused(result=");
        builder.append(this.result);
        return builder.append(")").toString();
    }
}
