// Compile-time name for org.bouncycastle.crypto.params.X25519PrivateKeyParameters (build/aliases/transport.txt).
package app.crypto;

import java.security.SecureRandom;

/** An X25519 private key; data is read through X25519Fields.privateData (getEncoded). */
public final class X25519PrivateKey {
    public final byte[] data = null;

    public X25519PrivateKey(SecureRandom random) {
    }

    public X25519PrivateKey(byte[] buf, int off) {
    }
}
