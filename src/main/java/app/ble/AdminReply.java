/*
 * Enumerates four reply outcomes: Accepted, Refused, NoAnswer and LinkDropped.
 */
package app.ble;

public enum AdminReply {
    Accepted,
    Refused,
    NoAnswer,
    LinkDropped
}
