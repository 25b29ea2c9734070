/*
 * Carries a failure message as one ApplyResult outcome; equality, hash and toString all depend on
 * the message alone.
 */
package app.talvedex;

import app.ui2.TextHelpers;

public final class Failed extends ApplyResult {

    public final String message;

    public Failed(String message) {
        M2.k_2.f(message, "message");
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return M2.k_2.a(this.message, ((Failed) other).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses only the message, the same single field equals compares.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Failed(message="), this.message, ")");
    }
}
