// Compile-time name for app.ui2.SaveAllSettingsAction (build/aliases/gateway-settings.txt): GatewaySettingsScreen's Hub save.
package app.ui2;

public final class SaveHubAction {
    public SaveHubAction(X2.w_2 scope, android.content.Context context, app.store.PreferenceKeys repository, L.b0_2 url,
            L.b0_2 bridgeId, L.b0_2 callsign, L.b0_2 username, L.b0_2 password, L.b0_2 healthInterval, L.b0_2 kitId,
            L.b0_2 apiUrl) {
    }
}
