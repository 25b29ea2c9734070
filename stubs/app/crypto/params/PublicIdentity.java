// Compile-time name for org.bouncycastle.crypto.params.X25519PublicKeyParameters (build/aliases/linkmanager.txt).
package app.crypto.params;

/** An X25519 public key. */
public class PublicIdentity {
    /** The key in buf[off..off+32). */
    public PublicIdentity(byte[] buf, int off) {
    }
}
