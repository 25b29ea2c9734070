// Hands PrivateIdentity.encoded on to X25519PrivateKeyParameters.getEncoded() (build/aliases/linkmanager.txt).
package app.crypto.params;

public final class KeyEncodings {
    private KeyEncodings() {
    }

    public static byte[] encoded(PrivateIdentity key) {
        return ((org.bouncycastle.crypto.params.X25519PrivateKeyParameters) (Object) key).getEncoded();
    }
}
