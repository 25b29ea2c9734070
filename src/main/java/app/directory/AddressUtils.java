package app.directory;

/** Times relative to now, as the queue and status screens show them (epoch milliseconds). */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** "5 min ago" for a past time, "in 5 min" for a future one, "now" within a minute. */
    public static String formatDelta(long timeMs, long nowMs) {
        long delta = timeMs - nowMs;
        if (Math.abs(delta) < 60_000L) {
            return "now";
        }
        return delta < 0 ? span(-delta) + " ago" : "in " + span(delta);
    }

    /** A length of time in its largest whole unit: seconds, minutes, hours or days. */
    public static String span(long ms) {
        long s = Math.max(0L, ms) / 1000L;
        if (s < 60) {
            return s + " s";
        }
        if (s < 3600) {
            return (s / 60) + " min";
        }
        if (s < 86400) {
            return (s / 3600) + " h";
        }
        return (s / 86400) + " d";
    }
}
