// Compile-time name for app.ui2.MappingLambda (build/aliases/gateway-settings.txt): GatewaySettingsScreen's switch descriptions (14, 15).
package app.ui2;

public final class SwitchSemantics {
    public SwitchSemantics(int kind) {
    }
}
