/*
 * Same four names as ConnectionState, but a distinct type whose values never equal those.
 */
package app.aprs;

public enum ConnectionStatus {
  Disconnected,
  Connecting,
  Connected,
  Error,
}
