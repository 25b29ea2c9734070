// Hands on to X25519PrivateKeyParameters.getEncoded (its data field is private).
package app.crypto;

public final class X25519Fields {
    private X25519Fields() {
    }

    /** X25519PrivateKeyParameters.data, as a copy. */
    public static byte[] privateData(X25519PrivateKey key) {
        return ((org.bouncycastle.crypto.params.X25519PrivateKeyParameters) (Object) key).getEncoded();
    }
}
