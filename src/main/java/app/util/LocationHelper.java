package app.util;

import android.location.Location;
import android.location.LocationManager;

/** The phone's last known position, as the map and the location jobs read it. */
public final class LocationHelper {
    private LocationHelper() {
    }

    /**
     * The newest last known location of all the location providers (GPS, network, fused...), or
     * null when none has one. The caller holds the location permission; a provider that refuses
     * is skipped.
     */
    public static Location lastKnownLocation(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
