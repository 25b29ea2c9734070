// Compile-time name for app.orbit.ActionRunner (build/aliases/gateway-settings.txt): GatewaySettingsScreen's announce button (3).
package app.actions;

public final class ContextAction {
    public ContextAction(android.content.Context context, int kind) {
    }
}
