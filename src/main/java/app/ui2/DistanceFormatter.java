package app.ui2;

import java.util.Locale;

/** Distances as short texts: metres below 1 km, one decimal below 10 km, whole kilometres above. */
public final class DistanceFormatter {
    private DistanceFormatter() {
    }

    /** A distance given in kilometres, e.g. 0.45 -> "450 m", 3.0 -> "3.0 km", 24.6 -> "25 km". */
    public static String format(double km) {
        if (km < 1.0d) {
            return Math.round(km * 1000.0d) + " m";
        }
        if (km < 10.0d) {
            return String.format(Locale.US, "%.1f km", km);
        }
        return String.format(Locale.US, "%.0f km", km);
    }
}
