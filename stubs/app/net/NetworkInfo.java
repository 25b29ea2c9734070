// Compile-time name for app.util4.AppUtils (build/aliases/gateway-settings.txt): wifiAddress is getLocalIpv4Address.
package app.net;

public final class NetworkInfo {
    public static String wifiAddress() {
        return null;
    }
}
