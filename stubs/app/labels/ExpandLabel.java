// Compile-time name for app.chat.ui.DiagnosticsButtonsLambda (build/aliases/gateway-settings.txt): the label of
// GatewaySettingsScreen's button that shows the Hub connection details (11).
package app.labels;

public final class ExpandLabel {
    public ExpandLabel(int kind, L.b0_2 state) {
    }
}
