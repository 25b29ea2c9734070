package app.ble;

import java.util.Objects;

/**
 * A waypoint a node shared (WAYPOINT_APP): its id and sender as unsigned node numbers, name,
 * description, position in degrees, expiry (seconds since 1970, 0 = never) and icon (a Unicode
 * code point).
 */
public final class WaypointPayload {
    public final long id;
    public final long from;
    public final String name;
    public final String description;
    public final double latitude;
    public final double longitude;
    public final long expire;
    public final int icon;

    public WaypointPayload(long id, long from, String name, String description, double latitude, double longitude,
            long expire, int icon) {
        this.id = id;
        this.from = from;
        this.name = name;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.expire = expire;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaypointPayload)) {
            return false;
        }
        WaypointPayload that = (WaypointPayload) other;
        return id == that.id && from == that.from && Objects.equals(name, that.name)
                && Objects.equals(description, that.description) && Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0 && expire == that.expire && icon == that.icon;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, from, name, description, latitude, longitude, expire, icon);
    }

    @Override
    public String toString() {
        return "MeshWaypoint(id=" + id + ", from=" + from + ", name=" + name + ", description=" + description
                + ", latitude=" + latitude + ", longitude=" + longitude + ", expire=" + expire + ", icon=" + icon + ")";
    }
}
