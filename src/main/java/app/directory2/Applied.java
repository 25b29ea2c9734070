/*
 * Wraps one ApplyResult as a SyncOutcome variant. Equality, hash code and text all come from that
 * result alone, so two Applied values holding equal results compare equal.
 */
package app.directory2;

import app.util2.SyncOutcome;

import kotlin.jvm.internal.Intrinsics;

public final class Applied extends SyncOutcome {

    public final ApplyResult result;

    public Applied(ApplyResult result) {
        super();
        // A null result throws here, before the field is set, which lets hashCode call
        // result.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Applied)) {
            return false;
        }
        Applied that = (Applied) other;
        return Intrinsics.areEqual(this.result, that.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Applied(result=");
        builder.append(this.result);
        return builder.append(")").toString();
    }
}
