package crypto2;

/**
 * Unchecked through CryptoRuntimeException, so callers need not declare it.
 */
public final class InvalidParameterException extends CryptoRuntimeException {
    /**
     * Creates a new instance.
     *
     * @param message the detail message.
     */
    public InvalidParameterException(String message) {
        super(message);
    }
}
