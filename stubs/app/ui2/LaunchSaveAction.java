// Compile-time name for app.ui2.KeyActionTask (build/aliases/gateway-settings.txt): GatewaySettingsScreen's name save (0).
package app.ui2;

public final class LaunchSaveAction {
    public LaunchSaveAction(X2.w_2 scope, android.content.Context context, app.store.PreferenceKeys repository, L.b0_2 state,
            int kind) {
    }
}
