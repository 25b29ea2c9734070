// Compile-time name for org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters (build/aliases/libtail.txt).
package R4;

public class A_2 extends b_2 {
    public A_2(byte[] buf, int off) {
        super(true);
    }

    public native byte[] getEncoded();
}
