// Compile-time name for org.bouncycastle.crypto.CryptoException (build/aliases/crypto2.txt).
package crypto2;

public class TleEntry extends Exception {
    public TleEntry(String message) {
        super(message);
    }
}
