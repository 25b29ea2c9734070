package app.ble;

/**
 * The state the firmware update shows the user: {@link Idle}, {@link Working}, {@link Failed} or
 * {@link Done}.
 */
public abstract class StatusBase {
}
