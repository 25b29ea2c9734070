package crypto2;

import org.bouncycastle.crypto.DataLengthException;

/**
 * Catching DataLengthException also catches this.
 */
public final class OutputLengthException extends DataLengthException {
    /**
     * Create a new OutputLengthException with the supplied message.
     * @param msg the message to attach to the exception.
     */
    public OutputLengthException(
            String msg) {
        super(msg);
    }
}
