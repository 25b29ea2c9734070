// Compile-time name for talrofen.hub.HubConnectionState (build/aliases/w21-i30.txt).
package app.hub;

public enum HubState {
    Disconnected,
    Connecting,
    Connected,
    Error
}
