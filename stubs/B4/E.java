// Compile-time name for org.bouncycastle.crypto.OutputLengthException (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package B4;

public class E extends RuntimeException {
    public E(String message) {
        super(message);
    }
}
