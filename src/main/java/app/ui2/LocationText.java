package app.ui2;

import android.location.Location;

import java.util.Locale;

/** Texts of the phone's own position on the map. */
public final class LocationText {
    private LocationText() {
    }

    /**
     * The info window text of the phone's marker: the coordinates (5 decimals, about a metre) and,
     * when the fix reports one, its accuracy.
     */
    public static String snippet(Location location) {
        String text = String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
        if (location.hasAccuracy()) {
            text += String.format(Locale.US, " (±%.0f m)", location.getAccuracy());
        }
        return text;
    }
}
