/*
 * Enumerates four connection states, with error distinct from disconnected.
 */
package app.mesh.rns;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Error
}
