// Compile-time name for app.ui2.StateResetAction (build/aliases/gateway-settings.txt): GatewaySettingsScreen's expand button (10).
package app.ui2;

public final class ToggleAction {
    public ToggleAction(int kind, L.b0_2 state) {
    }
}
