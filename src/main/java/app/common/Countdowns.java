package app.common;

/** The running seconds GatewaySettingsScreen shows while the Hub's settings are being fetched. */
public final class Countdowns {
    private Countdowns() {
    }

    /** Whole seconds since startedAt (ms), counted up once a second while shown. */
    public static long secondsSince(long startedAt, L.p_2 composer) {
        return app.ui2.GatewaySettingsSectionKt.secondsSince(startedAt, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
