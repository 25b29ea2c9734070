package app.ble;

/**
 * Where the connection to the node's updater stands during a firmware update, as the progress
 * display reads it: one of the {@link ConnectOutcome} constants.
 */
public abstract class ConnectState {
}
