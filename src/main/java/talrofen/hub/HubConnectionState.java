/*
 * Hub link states; HubMqttCallback sets Connected on reconnect and Disconnected on loss.
 */
package talrofen.hub;

public enum HubConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Error;

    HubConnectionState() {}
}
