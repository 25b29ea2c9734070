package app.aprs;

/** Status of an outgoing APRS message. */
public enum MessageStatus {
    /**
     * Every PendingMessage starts in this state.
     */
    PENDING,
    ACKED,
    REJECTED,
    FAILED,
}
