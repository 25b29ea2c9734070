package timer;

/**
 * Callback a kind 14 DataHolder's state machine reports to.
 */
public interface TimerCallback {
}
