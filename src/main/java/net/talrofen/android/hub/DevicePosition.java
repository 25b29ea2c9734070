package net.talrofen.android.hub;

import app.check.DefaultsMarker;

/**
 * One position fix of a device, as published to the Hub. timestamp is the fix time in epoch
 * milliseconds; null means "now" when published.
 */
public final class DevicePosition {
    public final double lat;
    public final double lon;
    public final double alt;
    public final float speed;
    public final float bearing;
    public final String source;
    public final Long timestamp;

    public DevicePosition(double lat, double lon, double alt, float speed, float bearing, String source, Long timestamp) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.speed = speed;
        this.bearing = bearing;
        this.source = source;
        this.timestamp = timestamp;
    }

    /** Default-argument form: bit 0x40 of mask leaves timestamp null. */
    public DevicePosition(double lat, double lon, double alt, float speed, float bearing, String source, Long timestamp, int mask, DefaultsMarker marker) {
        this(lat, lon, alt, speed, bearing, source, (mask & 0x40) != 0 ? null : timestamp);
    }

    @Override
    public String toString() {
        return "DevicePosition(lat=" + lat + ", lon=" + lon + ", alt=" + alt + ", speed=" + speed + ", bearing=" + bearing
                + ", source=" + source + ", timestamp=" + timestamp + ")";
    }
}
