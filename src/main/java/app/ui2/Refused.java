/*
 * A FirmwareUiState value that carries only a reason string, with equality, hash and text form all
 * based on that string.
 */
package app.ui2;

public final class Refused extends FirmwareUiState {
    public final String reason;

    public Refused(String str) {
        super();
        M2.k_2.f(str, "reason");
        this.reason = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) obj;
        // Two Refused values are equal when their reasons match, so two refusals with the same
        // text count as one state.
        return M2.k_2.a(this.reason, refused.reason);
    }

    @Override
    public final int hashCode() {
        // Uses the reason's own hash, which agrees with equals since both use only that field.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtils.appendTwo(new StringBuilder("Refused(reason="), this.reason, ")");
    }
}
