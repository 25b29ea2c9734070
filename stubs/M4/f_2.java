// Compile-time name for org.bouncycastle.crypto.macs.HMac (build/aliases/libtail.txt).
package M4;

public class f_2 {
    /** The digest; read through HMacFields.digest (getUnderlyingDigest). */
    public org.bouncycastle.crypto.Digest c;
}
