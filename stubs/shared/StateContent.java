// Compile-time name for app.chat.ui.DiagnosticsButtonsLambda (build/aliases/radio-map-panels.txt): the SMS key
// field's Show/Hide button label (its case 12, read from the visibility state).
package shared;

public final class StateContent {
    public StateContent(int caseIndex, runtime.MutableState state) {
    }
}
