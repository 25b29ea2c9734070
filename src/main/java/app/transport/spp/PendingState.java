/*
 * Three session-result constants with no fields, each created once in the static block; callers
 * tell them apart by which constant they hold.
 */
package app.transport.spp;

public final class PendingState extends SessionResult {
    public static final PendingState PENDING_A;
    public static final PendingState PENDING_B;
    public static final PendingState PENDING_C;
    static {
        PENDING_A = new PendingState();
        PENDING_B = new PendingState();
        PENDING_C = new PendingState();
    }
}
