/*
 * Status value for a failed run: a reason text plus the flags canRetry and inUpdater. All three
 * fields take part in equals, hashCode and toString.
 */
package app.ble;

import app.check.KotlinChecks;
import app.util.BitUtils;

public final class Failed extends StatusBase {
    public final String reason;
    public final boolean canRetry;
    public final boolean inUpdater;

    public Failed(String reason, boolean canRetry, boolean inUpdater) {
        super();
        // reason is checked for null up front, and hashCode relies on this when it calls
        // reason.hashCode().
        KotlinChecks.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.canRetry = canRetry;
        this.inUpdater = inUpdater;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed o = (Failed) other;
        if (!KotlinChecks.areEqual(this.reason, o.reason)) return false;
        if (this.canRetry != o.canRetry) return false;
        if (this.inUpdater != o.inUpdater) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of reason times 31 is mixed with canRetry through BitUtils.mixBoolean, and the
        // hash of inUpdater is added to the result, so every field affects the value.
        int h = BitUtils.mixBoolean(this.reason.hashCode() * 31, 31, this.canRetry);
        return Boolean.hashCode(this.inUpdater) + h;
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", canRetry=" + this.canRetry + ", inUpdater=" + this.inUpdater + ")";
    }
}
