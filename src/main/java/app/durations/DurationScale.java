package app.durations;

/** The units the app builds kotlin.time.Duration values from (W2.c_2 is kotlin.time.DurationUnit). */
public final class DurationScale {
    public static final W2.c_2 SECONDS = W2.c_2.SECONDS;

    private DurationScale() {
    }
}
