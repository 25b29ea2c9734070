/*
 * Reports a rejected signature as a ProvisionResult, carrying a reason string that decides
 * equality, hash and the text of toString.
 */
package app.talvedex;

import app.ui2.TextHelpers;

public final class InvalidSignature extends ProvisionResult {
    public final String reason;

    public InvalidSignature(String reason) {
        M2.k_2.f(reason, "reason");
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidSignature)) {
            return false;
        }
        InvalidSignature that = (InvalidSignature) other;
        // Only reason is compared, as the class has no other state.
        return M2.k_2.a(this.reason, that.reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing reason alone keeps hashCode tied to the one field equals checks.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("InvalidSignature(reason="), this.reason, ")");
    }
}
