package app.checks;

/** Precondition checks (kotlin.PreconditionsKt's checkNotNull). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when the value is missing. */
    public static Object validate(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }
}
