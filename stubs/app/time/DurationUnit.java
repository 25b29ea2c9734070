// Compile-time name for kotlin.time.DurationUnit (build/aliases/talrofenutils.txt).
package app.time;

public enum DurationUnit {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS
}
