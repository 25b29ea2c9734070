// Compile-time name for org.bouncycastle.crypto.params.KDFParameters (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package R4;

public class Q_2 implements B4.v_2 {
    /** The IV / other info; read through KeyFields.kdfIv (getIV). */
    public byte[] a;
    /** The shared secret; read through KeyFields.kdfShared (getSharedSecret). */
    public byte[] b;

    public Q_2(byte[] shared, byte[] iv) {
    }
}
