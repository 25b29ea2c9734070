// Compile-time name for app.ui.screens.NavActionHandler (build/aliases/gateway-settings.txt): GatewaySettingsScreen's sync
// interval field (5).
package app.settings;

public final class FieldSaver {
    public FieldSaver(Object scope, Object state, Object repository, Object stack, int kind) {
    }
}
