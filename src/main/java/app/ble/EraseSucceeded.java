/*
 * The success case of EraseResult; it holds no data, so the single INSTANCE is shared.
 */
package app.ble;

public final class EraseSucceeded extends EraseResult {
   public static final EraseSucceeded INSTANCE = new EraseSucceeded();
}
