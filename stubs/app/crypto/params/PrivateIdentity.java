// Compile-time name for org.bouncycastle.crypto.params.X25519PrivateKeyParameters (build/aliases/linkmanager.txt).
package app.crypto.params;

/** An X25519 private key. */
public class PrivateIdentity {
    /** A fresh random key. */
    public PrivateIdentity(java.security.SecureRandom random) {
    }

    /** The key in buf[off..off+32). */
    public PrivateIdentity(byte[] buf, int off) {
    }

    /** The encoded 32-byte key (getEncoded(), through KeyEncodings.encoded). */
    public byte[] encoded;
}
