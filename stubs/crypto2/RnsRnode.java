// Compile-time name for org.bouncycastle.crypto.InvalidCipherTextException (build/aliases/crypto2.txt).
package crypto2;

public class RnsRnode extends B4.y_2 {
    public RnsRnode(String message) {
        super(message);
    }
}
