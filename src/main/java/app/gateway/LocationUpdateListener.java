/*
 * Handles each GPS fix. It keeps the fix only if it beats the stored one, then saves it, reports
 * it to the hub and feeds the APRS beacon, which may send early on a sharp turn. The stored fix,
 * hub reporter and beacon are all static fields of GatewayService.
 */
package app.gateway;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import app.aprs.AprsBeacon;
import app.coroutines.BlockingContext;
import app.coroutines.CoroutineLauncher;
import app.flow.ServiceHandle;
import kotlin.jvm.internal.Intrinsics;
import net.talrofen.android.hub.DevicePosition;
import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

public final class LocationUpdateListener implements LocationListener {

    public final GatewayService service;

    public LocationUpdateListener(GatewayService gatewayService) {
        this.service = gatewayService;
    }

    @Override
    public final void onLocationChanged(Location location) {
        ServiceCompanion companion = GatewayService.Companion;
        Intrinsics.checkNotNullParameter(location, "location");
        ServiceHandle serviceHandle = GatewayService.lastLocation;
        Location previous = (Location) serviceHandle.getValue();
        if (previous != null) {
            // Times are in milliseconds, so 120000 is two minutes. For example, with a stored fix
            // at 10 m accuracy, a new fix 30 s later at 15 m is dropped, while one at 8 m, or one
            // 3 minutes later at any accuracy, is kept.
            long time = location.getTime() - previous.getTime();
            // Keep the stored fix unless the new one is much newer, or not much older and at least as accurate
            if (time <= 120000 && (time < -120000
                    || previous.hasAccuracy() && (!location.hasAccuracy() || !(location.getAccuracy() <= previous.getAccuracy())))) {
                return;
            }
        }
        // The fix is stored before the save job starts, so later fixes are compared against this
        // one.
        serviceHandle.set(null, location);
        GatewayService gatewayService = this.service;
        CoroutineLauncher.launch(gatewayService.scope, null, new LocationSaver(gatewayService, location, null), 3);
        HubReporter hubReporter = GatewayService.hubReporter;
        if (hubReporter != null && hubReporter.isConnected()) {
            DevicePosition devicePosition = new DevicePosition(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getSpeed(), location.getBearing(), "gps", null, 64, null);
            // This fallback id is used when the setting is empty or reading it throws.
            String deviceId = "android-phone";
            try {
                BlockingContext blockingContext = BlockingContext.INSTANCE;
                // Blocks the location callback thread until the setting has been read.
                CharSequence charSequence = (CharSequence) CoroutineLauncher.runBlocking(blockingContext, new SettingsReader(gatewayService, null));
                if (!(charSequence.length() == 0)) {
                    deviceId = (String) charSequence;
                }
            } catch (Exception ignored) {
            }
            hubReporter.publishDevicePosition(deviceId, devicePosition);
        }
        AprsBeacon aprsBeacon = GatewayService.aprsBeacon;
        if (aprsBeacon != null) {
            aprsBeacon.location = location;
            if (aprsBeacon.cornerPegEnabled) {
                double bearing = location.getBearing();
                // Speed is in metres per second; no turn check runs below 2 m/s or while
                // lastBeaconMillis is not positive.
                if (location.getSpeed() > 2.0d && aprsBeacon.lastBeaconMillis > 0) {
                    double abs = Math.abs(bearing - aprsBeacon.lastHeading);
                    // Takes the shorter way round the circle: going from 350° to 20° gives 330,
                    // then 30, which counts as a turn.
                    if (abs > 180.0d) {
                        abs = 360 - abs;
                    }
                    if (abs >= 30.0d) {
                        long elapsedSeconds = (System.currentTimeMillis() - aprsBeacon.lastBeaconMillis) / 1000;
                        // Allows at most one corner beacon per 60 seconds since the last beacon.
                        if (elapsedSeconds >= 60) {
                            StringBuilder sb = new StringBuilder("Corner peg: heading changed ");
                            sb.append((int) abs);
                            sb.append("°");
                            Log.d("AprsBeacon", sb.toString());
                            aprsBeacon.sendBeacon(location);
                        }
                    }
                }
                // This is updated on every fix while corner pegging is on, so a slow turn made of
                // small steps never adds up to 30°.
                aprsBeacon.lastHeading = bearing;
            }
        }
    }
}
