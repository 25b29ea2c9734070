// Compile-time name for app.ui2.QrScanLauncher (build/aliases/gateway-settings.txt): GatewaySettingsScreen's QR scan (1).
package app.ui2;

public final class ScanQrAction {
    public ScanQrAction(android.content.Context context, d.h_2 launcher, int kind) {
    }
}
