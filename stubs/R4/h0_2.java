// Compile-time name for org.bouncycastle.crypto.params.X25519PublicKeyParameters (build/aliases/libtail.txt).
package R4;

public class h0_2 extends b_2 {
    /** The private key bytes; read through KeyFields.x25519PublicData (getEncoded). */
    public byte[] d;

    public h0_2(byte[] buf, int off) {
        super(false);
    }

    public native byte[] getEncoded();
}
