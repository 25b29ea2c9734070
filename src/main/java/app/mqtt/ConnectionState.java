/*
 * Four values naming connection phases, from Disconnected through Error.
 */
package app.mqtt;

public enum ConnectionState {
  Disconnected,
  Connecting,
  Connected,
  Error,
}
