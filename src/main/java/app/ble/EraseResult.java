package app.ble;

/**
 * How an image transfer to the node's updater ended: {@link EraseSucceeded}, or
 * {@link EraseFailed} with the reason and the erase stage it reached.
 */
public abstract class EraseResult {
}
