package app.hash;

/**
 * The outcome of checking the database schema against the one the app expects: valid, or the
 * expected and found description of the first table that differs.
 */
public final class ValidationResult {
    /** Null when valid. */
    public final String message;

    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
