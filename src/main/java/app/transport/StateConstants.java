package app.transport;

/**
 * Constants a StateMachine starts from.
 */
public final class StateConstants {
    /** The default constants. */
    public static final StateConstants defaults = new StateConstants();

    private StateConstants() {
    }
}
