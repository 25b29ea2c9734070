// Compile-time name for app.chat.ui.ThemeLambda (build/aliases/gateway-settings.txt): GatewaySettingsScreen builds its kind 20.
package app.labels;

public final class VisibilityIcon implements L2.e_2 {
    public VisibilityIcon(int kind, L.b0_2 state) {
    }

    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
