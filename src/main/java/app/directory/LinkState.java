/*
 * Lifecycle states of a Link, which starts as PENDING.
 */
package app.directory;

public enum LinkState {
    PENDING,
    HANDSHAKE,
    ACTIVE,
    STALE,
    CLOSED
}
