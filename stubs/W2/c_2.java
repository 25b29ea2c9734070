// Compile-time name for kotlin.time.DurationUnit (build/aliases/kotlin-core.txt).
package W2;

/** Units of a kotlin.time.Duration. */
public enum c_2 {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS
}
