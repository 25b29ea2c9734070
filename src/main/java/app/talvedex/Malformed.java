/*
 * Reports malformed input as a ProvisionResult, keeping a reason string that alone drives equals,
 * hashCode and toString.
 */
package app.talvedex;

import app.ui2.TextHelpers;

public final class Malformed extends ProvisionResult {

    public final String reason;

    public Malformed(String reason) {
        M2.k_2.f(reason, "reason");
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Malformed)) {
            return false;
        }
        // Any other ProvisionResult type, even with the same reason, is unequal because of the
        // instanceof check above.
        return M2.k_2.a(this.reason, ((Malformed) other).reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Malformed(reason="), this.reason, ")");
    }
}
