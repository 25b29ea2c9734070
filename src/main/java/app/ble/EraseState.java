/*
 * Four erase states, each with a fixed int code from 0 for Intact to 3 for Erased.
 */
package app.ble;

public enum EraseState {
  Intact(0),
  Unknown(1),
  MayBeErased(2),
  Erased(3);

  public static final EraseStateCompanion companion = new EraseStateCompanion();
  public final int code;

  EraseState(int code) {
    this.code = code;
  }
}
