/*
 * Reads the device's last known location once and publishes it into four holders owned by the
 * caller: latitude, longitude, a flag set to true, and a provider label. invoke builds a fresh job
 * through create and runs invokeSuspend directly with x2.n_2.a, so the work completes within that
 * call. Nothing is written unless PermissionUtil.check returns 0 for fine location, a
 * LocationManager is available, and LocationHelper returns a location. In every other case the
 * holders keep their earlier values.
 */
package app.ui2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.directory.PermissionUtil;
import app.util.LocationHelper;

public final class LocationFetchJob extends E2.j_2 implements L2.e_2 {
    public final Context context;
    public final L.b0_2 hasLocation;
    public final L.b0_2 locationSource;
    public final L.e0_2 latitude;
    public final L.e0_2 longitude;

    public LocationFetchJob(Context context, L.e0_2 latitude, L.e0_2 longitude, L.b0_2 hasLocation, L.b0_2 locationSource, C2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasLocation = hasLocation;
        this.locationSource = locationSource;
    }

    /**
     * Copies the captured context and holders into a new job bound to the given continuation; obj
     * is not used.
     */
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        L.b0_2 hasLocation = this.hasLocation;
        L.b0_2 locationSource = this.locationSource;
        return new LocationFetchJob(this.context, this.latitude, this.longitude, hasLocation, locationSource, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        LocationFetchJob job = (LocationFetchJob) create((X2.w_2) scope, (C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Location location;
        app.support.E.G(obj);
        Context context = this.context;
        if (PermissionUtil.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // A SecurityException is caught and ignored. If it comes from the lookup, no holder
            // has been written yet and all of them keep their old values.
            try {
                LocationManager locationManager = context.getSystemService(LocationManager.class);
                if (locationManager != null) {
                    location = LocationHelper.lastKnownLocation(locationManager);
                } else {
                    location = null;
                }
                if (location != null) {
                    L.e0_2 latitude = this.latitude;
                    L.e0_2 longitude = this.longitude;
                    L.b0_2 hasLocation = this.hasLocation;
                    L.b0_2 locationSource = this.locationSource;
                    // Both coordinates are written before hasLocation becomes true, so by the time
                    // the flag is set, both already hold the new fix.
                    latitude.i(location.getLatitude());
                    longitude.i(location.getLongitude());
                    hasLocation.setValue(Boolean.TRUE);
                    String provider = location.getProvider();
                    if (provider != null) {
                        // The switch picks a case by provider.hashCode(), and equals confirms the
                        // match. Exactly "gps" becomes GPS, exactly "network" becomes Network, and
                        // any other string, including one whose hash collides, becomes Fused, as
                        // does a null provider.
                        switch (provider.hashCode()) {
                            case 102570:
                                if (provider.equals("gps")) {
                                    provider = "GPS";
                                    break;
                                }
                                provider = "Fused";
                                break;
                            case 1843485230:
                                if (provider.equals("network")) {
                                    provider = "Network";
                                    break;
                                }
                                provider = "Fused";
                                break;
                            default:
                                provider = "Fused";
                                break;
                        }
                    } else {
                        provider = "Fused";
                    }
                    locationSource.setValue(provider);
                }
            } catch (SecurityException ignored) {
            }
        }
        // Returns x2.n_2.a whether or not a location was published.
        return x2.n_2.a;
    }
}
