// Compile-time name for org.bouncycastle.crypto.DataLengthException (build/aliases/reticulum.txt).
package crypto2;

public class BufferLengthException extends RuntimeException {
    public BufferLengthException(String message) {
        super(message);
    }
}
