package app.gateway;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

/**
 * The phone's location for the gateway, over Android's LocationManager: GPS and network fixes go
 * to the listener (LocationUpdateListener keeps the better one in GatewayService.lastLocation and
 * passes it on). Without a location permission nothing is requested.
 */
public final class LocationSource {
    /** Minimum time between fixes from one provider. */
    public static final long MIN_INTERVAL_MS = 10_000L;
    /** Minimum movement between fixes from one provider. */
    public static final float MIN_DISTANCE_M = 10.0f;

    private final Context context;
    private final LocationListener listener;
    private boolean started;

    public LocationSource(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Requests updates from the enabled providers; returns false when nothing could be requested. */
    public synchronized boolean start() {
        if (started) {
            return true;
        }
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !(fine || coarse)) {
            Log.i("TalroFen", "Location: no permission, the phone's position is not used");
            return false;
        }
        String[] providers = fine
                ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    listener.onLocationChanged(last);
                }
                manager.requestLocationUpdates(provider, MIN_INTERVAL_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
                started = true;
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w("TalroFen", "Location: " + provider + " not available: " + e.getMessage());
            }
        }
        return started;
    }

    /** Stops the updates (the service's onDestroy). */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
        started = false;
    }
}
