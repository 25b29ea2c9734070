// Compile-time name for app.ui2.ToggleDispatcher (build/aliases/gateway-settings.txt): GatewaySettingsScreen builds its kinds 6 to 12.
package app.ui2;

public final class SwitchToggleAction {
    public SwitchToggleAction(X2.w_2 scope, app.store.PreferenceKeys repository, int kind) {
    }
}
