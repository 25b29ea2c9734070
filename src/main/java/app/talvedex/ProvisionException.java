package app.talvedex;

public final class ProvisionException extends Exception {
    public ProvisionException(String message) {
        super(message);
        M2.k_2.f(message, "message");
    }

    // Same as above, without the null check on the message.
    public ProvisionException(String message, int ignored) {
        // The int argument is never read; it only selects this overload.
        super(message);
    }
}
