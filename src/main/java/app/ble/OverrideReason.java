package app.ble;

/**
 * Why the node's satellite beacon is off.
 */
public enum OverrideReason {
  NONE,
  SWITCHED_OFF,
  NO_TRAFFIC,
  TIME_LIMIT,
  BATTERY,
  OFF_BEFORE_SEND,
  UNKNOWN,
}
