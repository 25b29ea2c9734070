/*
 * Wraps a bridge id as one ApplyResult outcome, a small value object whose equality and hash
 * depend on that id alone.
 */
package app.talvedex;

import app.ui2.TextHelpers;

public final class Applied extends ApplyResult {

    public final String bridgeId;

    public Applied(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Applied)) {
            return false;
        }
        return M2.k_2.a(this.bridgeId, ((Applied) other).bridgeId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only bridgeId, the single field equals compares.
        return this.bridgeId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Applied(bridgeId="), this.bridgeId, ")");
    }
}
