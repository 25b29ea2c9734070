package app.dispatch;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A geofence zone drawn on the map: a polygon of points (the settings form builds a 32-point
 * circle) and the trigger that raises an alert when a node crosses its edge ("enter", "exit", or
 * anything else for both). points and vertices are the same list.
 */
public final class GeofenceZone {
    public final String id;
    public final String name;
    public final String trigger;
    public final String message;
    public final ArrayList points;
    public final ArrayList vertices;

    public GeofenceZone(String id, String name, String trigger, String message, ArrayList points) {
        this.id = id;
        this.name = name;
        this.trigger = trigger;
        this.message = message;
        this.points = points;
        this.vertices = points;
    }

    /** Whether (lat, lon) lies inside the polygon (ray casting; edges count as outside). */
    public boolean contains(double lat, double lon) {
        boolean inside = false;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLon a = (LatLon) points.get(i);
            LatLon b = (LatLon) points.get(j);
            if ((a.lat > lat) != (b.lat > lat)
                    && lon < (b.lon - a.lon) * (lat - a.lat) / (b.lat - a.lat) + a.lon) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeofenceZone)) {
            return false;
        }
        GeofenceZone that = (GeofenceZone) other;
        return id.equals(that.id) && name.equals(that.name) && Objects.equals(trigger, that.trigger)
                && Objects.equals(message, that.message) && points.equals(that.points);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, trigger, message, points);
    }

    @Override
    public String toString() {
        return "GeofenceZone(id=" + id + ", name=" + name + ", trigger=" + trigger + ", message=" + message + ", points=" + points + ")";
    }
}
