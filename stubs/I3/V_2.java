// Hands on to androidx.compose.ui.unit.IntRectKt and BouncyCastle's Ed25519Signer.
package I3;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class V_2 {
    private V_2() {
    }

    /** rect.roundToIntRect() */
    public static C0.IntRect d1(d0.d_2 rect) {
        return (C0.IntRect) (Object) androidx.compose.ui.unit.IntRectKt.roundToIntRect(
                (androidx.compose.ui.geometry.Rect) (Object) rect);
    }

    /** Ed25519 check of signature over data with the 32-byte public key; false for a malformed key. */
    public static boolean i1(byte[] publicKey, byte[] data, byte[] signature) {
        if (publicKey.length != Ed25519PublicKeyParameters.KEY_SIZE) {
            return false;
        }
        try {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
            verifier.update(data, 0, data.length);
            return verifier.verifySignature(signature);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
