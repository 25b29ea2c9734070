// Compile-time name for org.bouncycastle.crypto.params.X25519PublicKeyParameters (build/aliases/transport.txt).
package app.crypto;

/** An X25519 public key. */
public final class X25519PublicKey {
    public X25519PublicKey(byte[] buf, int off) {
    }
}
