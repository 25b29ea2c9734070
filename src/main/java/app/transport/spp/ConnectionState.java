/*
 * Five connection phases, declared in order from Disconnected to Ready.
 */
package app.transport.spp;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Initializing,
    Ready
}
