// Compile-time name for app.ui2.StateResetAction (build/aliases/radio-map-panels.txt): the SMS key field's
// Show/Hide (its case 20 turns the visibility state over).
package app.ui2;

public final class StateAction {
    public StateAction(int kind, runtime.MutableState state) {
    }
}
