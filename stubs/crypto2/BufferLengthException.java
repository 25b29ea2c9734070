// Compile-time name for org.bouncycastle.crypto.DataLengthException (build/aliases/crypto2.txt).
package crypto2;

public class BufferLengthException extends RuntimeException {
    public BufferLengthException(String message) {
        super(message);
    }
}
