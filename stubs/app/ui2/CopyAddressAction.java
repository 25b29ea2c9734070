// Compile-time name for app.ui2.CopyToClipboard (build/aliases/gateway-settings.txt): GatewaySettingsScreen copies the LXMF address.
package app.ui2;

public final class CopyAddressAction {
    public CopyAddressAction(android.content.Context context, String text) {
    }
}
