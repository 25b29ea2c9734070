// Compile-time name for org.bouncycastle.crypto.params.X25519PrivateKeyParameters (build/aliases/libtail.txt).
package R4;

public class g0_2 extends b_2 {
    public g0_2(java.security.SecureRandom random) {
        super(true);
    }

    public g0_2(byte[] buf, int off) {
        super(true);
    }

    /** generatePublicKey */
    public native h0_2 a();
}
