// Compile-time name for app.mesh.rns.ConnectionState (build/aliases/gateway-settings.txt).
package app.links;

public enum TcpConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Error
}
