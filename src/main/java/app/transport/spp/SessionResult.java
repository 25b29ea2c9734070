package app.transport.spp;

/**
 * Outcome of one modem session (a mailbox check or a send): Checked, Held, SessionFailed or one
 * of the PendingState instances.
 */
public abstract class SessionResult {
}
