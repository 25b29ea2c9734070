/*
 * An IOException that carries a wrapped exception and a kind code. The kind selects how getCause
 * casts the stored exception: kind 0 as GeneralSecurityException, any other kind as
 * RuntimeException.
 */
package app.stream;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** An [IOException] wrapper for encapsulating other exceptions. */
public final class CryptoIoException extends IOException {

    public final int kind;
    public Exception cause;

    /**
     * Sets kind 1 and leaves cause null.
     */
    public CryptoIoException(String message) {
        super(message);
        this.kind = 1;
    }

    public CryptoIoException(String message, Exception cause, int kind) {
        super(message);
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        switch (kind) {
            case 0:
                return (GeneralSecurityException) this.cause;
            default:
                return (RuntimeException) this.cause;
        }
    }

}
