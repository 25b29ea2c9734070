// Compile-time name for kotlin.time.Duration (build/aliases/talrofenutils.txt); MARKER, the read of its
// companion that the code keeps, is handed on to DurationCalls.marker.
package app.time;

public final class Duration {
    /** Read of Duration.Companion (no value of its own). */
    public static int MARKER;

    private Duration() {
    }
}
