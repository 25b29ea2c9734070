// Compile-time name for com.google.zxing.common.reedsolomon.ReedSolomonException (build/aliases/database.txt).
package ecc;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
