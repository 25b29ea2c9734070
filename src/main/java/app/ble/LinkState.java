/*
 * Four phases of the BLE link, from Disconnected through Connected.
 */
package app.ble;

public enum LinkState {
  Disconnected,
  Scanning,
  Connecting,
  Connected,
}
