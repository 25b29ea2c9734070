// Compile-time name for app.ui2.StateSetter2 (build/aliases/gateway-settings.txt): GatewaySettingsScreen's Hub API URL field (0).
package app.ui2;

public final class TextSetter {
    public TextSetter(int kind, L.b0_2 state) {
    }
}
