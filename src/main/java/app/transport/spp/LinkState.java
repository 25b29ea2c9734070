/*
 * Three link phases, from Disconnected through Connecting to Connected.
 */
package app.transport.spp;

public enum LinkState {
    Disconnected,
    Connecting,
    Connected
}
