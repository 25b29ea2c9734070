/*
 * Bundles the directory state from one apply attempt with a flag saying whether it took effect,
 * plus reason and detail text. DirectoryPolicy.reject builds one with applied false and a state
 * that records the refusal. equals and hashCode cover all four fields, and withApplied flips only
 * the flag.
 */
package app.directory2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyResult {

    public final DirectoryState state;

    public final boolean applied;

    public final String reason;

    public final String detail;

    /**
     * state, reason and detail must be non-null; the checks throw before any field is assigned.
     */
    public ApplyResult(DirectoryState state, boolean applied, String reason, String detail) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.state = state;
        this.applied = applied;
        this.reason = reason;
        this.detail = detail;
    }

    // Copy of result with only the applied flag replaced.
    public static ApplyResult withApplied(ApplyResult result, boolean applied) {
        // The same state instance and the same strings are passed on, so the copy shares them with
        // the original.
        return new ApplyResult(result.state, applied, result.reason, result.detail);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyResult)) {
            return false;
        }
        ApplyResult that = (ApplyResult) other;
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (this.applied != that.applied) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // Folds state, applied, reason and detail with the usual multiplier of 31, in the same
        // order equals compares them, so equal results hash alike.
        int hashCode = this.state.hashCode() * 31;
        int result = (hashCode + Boolean.hashCode(this.applied)) * 31;
        result = (result + this.reason.hashCode()) * 31;
        return result + this.detail.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Result(state=").append(this.state);
        builder.append(", applied=").append(this.applied);
        builder.append(", reason=").append(this.reason);
        builder.append(", detail=").append(this.detail);
        return builder.append(")").toString();
    }
}
