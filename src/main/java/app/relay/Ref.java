/*
 * HubItem variant that carries one HubRefusal, with its equality, hash and text form delegated to
 * it.
 */
package app.relay;

import app.check.Intrinsics;

public final class Ref extends HubItem {
    public final HubRefusal refusal;

    public Ref(HubRefusal refusal) {
        this.refusal = refusal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ref)) {
            return false;
        }
        return Intrinsics.areEqual(this.refusal, ((Ref) other).refusal);
    }

    public final int hashCode() {
        // refusal must be non-null here, since its hashCode is called directly.
        return this.refusal.hashCode();
    }

    public final String toString() {
        return "Ref(refusal=" + this.refusal + ')';
    }
}
