// Hands on to kotlin.time.Duration for app.time.Duration's redirected members (build/aliases/talrofenutils.txt).
package app.time;

public final class DurationCalls {
    private DurationCalls() {
    }

    /** Duration.MARKER: touches kotlin.time.Duration's companion; carries no value. */
    public static int marker() {
        return kotlin.time.Duration.Companion == null ? 1 : 0;
    }
}
