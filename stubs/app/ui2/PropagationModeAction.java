// Compile-time name for app.ui2.SatelliteRefreshAction (build/aliases/gateway-settings.txt): GatewaySettingsScreen's
// Automatic (0) and Off (1) propagation node choices.
package app.ui2;

public final class PropagationModeAction {
    public PropagationModeAction(X2.w_2 scope, app.store.PreferenceKeys repository, app.directory.RnsStack stack, int mode) {
    }
}
