package app.relay;

/**
 * What the hub messenger answers to a message handed to it: QueuedResult (kept in the outbox
 * under its message id) or RefusedResult (not taken, with the reason).
 */
public abstract class SendResult {
}
