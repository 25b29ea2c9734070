/*
 * Lists the five connection states that InterfaceRuntime holds and InterfaceStatus reports.
 */
package app.dispatch;

public enum ConnectionState {
    Offline,
    Connecting,
    Online,
    Error,
    Disabled
}
