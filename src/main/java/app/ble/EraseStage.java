/*
 * Four stages an erase attempt can end at, as recorded in EraseFailed.stage.
 */
package app.ble;

public enum EraseStage {
   NotCommanded,
   Refused,
   EraseUncertain,
   Erased;
}
