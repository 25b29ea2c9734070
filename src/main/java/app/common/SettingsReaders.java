package app.common;

import app.directory.CloseUtils;

/**
 * The reads GatewaySettingsScreen makes of its states (each the value the state holds), its status
 * row and the latest value it keeps while composing.
 */
public final class SettingsReaders {
    private SettingsReaders() {
    }

    public static String nameText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String nodeText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String syncText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String addressesText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String hopsText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String listenPortText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String hostText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static String portText(L.b0_2 state) {
        return (String) state.getValue();
    }

    public static boolean tcpEnabledFlag(L.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean tlsFlag(L.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /** A connection's row: its name and its state, in the accent colour while connected. */
    public static void statusRow(String label, boolean connected, String text, long accent, L.p_2 composer, int changed) {
        CloseUtils.StatusRow(label, connected, text, accent, composer, changed);
    }

    /** rememberUpdatedState(value): a state that holds the latest value passed. */
    public static L.Y0_2 rememberLatest(Object value, L.p_2 composer) {
        return L.d_2.U(value, composer);
    }
}
