/*
 * Connection phases published through the client's state flow and checked before each send.
 */
package app.aprs;

public enum ConnectionState {
  Disconnected,
  Connecting,
  Connected,
  Error,
}
