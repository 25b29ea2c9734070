/*
 * Abstract unchecked base for this package's crypto errors that carries only a message.
 */
package crypto2;

public abstract class CryptoRuntimeException extends RuntimeException {
    public CryptoRuntimeException(String message) {
        super(message);
    }
}
