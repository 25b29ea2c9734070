/*
 * A SendResult that carries a refusal reason string.
 */
package app.relay;


public final class RefusedResult extends SendResult {
    public final String reason;

    /**
     * The why argument goes to M2.k_2.f and is then kept as reason. toString still prints it as
     * why=, and equality and hashing use only this string.
     */
    public RefusedResult(String why) {
        M2.k_2.f(why, "why");
        this.reason = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RefusedResult) && M2.k_2.a(this.reason, ((RefusedResult) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(why=" + this.reason + ")";
    }
}
