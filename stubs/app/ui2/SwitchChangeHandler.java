// Compile-time name for app.ui2.ToggleActionLambda (build/aliases/sos-contacts.txt): SwitchesPanel builds its kinds 0 (status LED) and 1 (screen).
package app.ui2;

public final class SwitchChangeHandler {
    public SwitchChangeHandler(app.coroutines.core.CoroutineScope scope, app.ble.ClientSession session, int kind) {
    }
}
