// Compile-time name for org.bouncycastle.crypto.InvalidCipherTextException (build/aliases/libtail.txt).
package B4;

public class y_2 extends Exception {
    public y_2(String message) {
        super(message);
    }
}
