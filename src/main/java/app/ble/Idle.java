/*
 * Payload-free status; ready and pending are distinct shared instances compared by identity.
 */
package app.ble;

public final class Idle extends StatusBase {
    public static final Idle ready = new Idle();
    public static final Idle pending = new Idle();
}
