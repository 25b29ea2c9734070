// Compile-time name for org.bouncycastle.crypto.params.Ed25519PublicKeyParameters (build/aliases/libtail.txt).
package R4;

public class B_2 extends b_2 {
    public B_2(byte[] buf, int off) {
        super(false);
    }

    public native byte[] getEncoded();
}
