package app.transport;

import timer.TimerCallback;

/**
 * State machine of a kind 14 DataHolder: its constants and the callback it reports to.
 */
public class StateMachine {
    public final StateConstants constants;
    public final TimerCallback callback;

    public StateMachine(StateConstants constants, TimerCallback callback) {
        this.constants = constants;
        this.callback = callback;
    }
}
