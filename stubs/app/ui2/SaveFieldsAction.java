// Compile-time name for app.ui2.SaveSettingsAction (build/aliases/gateway-settings.txt): GatewaySettingsScreen's satellite
// list save (mode 0) and RNS TCP save (mode 1).
package app.ui2;

public final class SaveFieldsAction {
    public SaveFieldsAction(X2.w_2 scope, android.content.Context context, L.b0_2 peers, L.b0_2 hops,
            app.store.PreferenceKeys repository) {
    }

    public SaveFieldsAction(X2.w_2 scope, android.content.Context context, app.store.PreferenceKeys repository,
            L.b0_2 host, L.b0_2 port) {
    }
}
