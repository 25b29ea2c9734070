// Compile-time name for talrofen.hub.HubConnectionState (build/aliases/gateway-settings.txt).
package app.hub;

public enum HubState {
    Disconnected,
    Connecting,
    Connected,
    Error
}
