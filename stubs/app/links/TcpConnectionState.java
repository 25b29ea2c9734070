// Compile-time name for app.mesh.rns.ConnectionState (build/aliases/w21-i30.txt).
package app.links;

public enum TcpConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Error
}
