/*
 * Lifecycle states of a message; isTerminal is true only for DELIVERED, REJECTED, CANCELLED and
 * FAILED.
 */
package app.welrora.delivery;

public enum MessageState {
    GENERATING,
    OUTBOUND,
    SENDING,
    SENT,
    DELIVERED,
    REJECTED,
    CANCELLED,
    FAILED;

    public final boolean isTerminal() {
        return this == DELIVERED || this == REJECTED || this == CANCELLED || this == FAILED;
    }
}
