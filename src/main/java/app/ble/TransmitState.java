/*
 * Five transmit states: NotInUse, Off, On and Sending, plus Unknown.
 */
package app.ble;

public enum TransmitState {
  NotInUse,
  Off,
  On,
  Sending,
  Unknown,
}
