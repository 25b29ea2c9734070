package crypto2;

/**
 * Catching BufferLengthException also catches this.
 */
public final class OutputLengthException extends BufferLengthException {
    /**
     * Create a new OutputLengthException with the supplied message.
     * @param msg the message to attach to the exception.
     */
    public OutputLengthException(
            String msg) {
        super(msg);
    }
}
