// Hands on to the public getters of BouncyCastle parameter classes whose fields are private.
package R4;

public final class KeyFields {
    private KeyFields() {
    }

    /** X25519PublicKeyParameters.data, as a copy (getEncoded). */
    public static byte[] x25519PublicData(h0_2 key) {
        return ((org.bouncycastle.crypto.params.X25519PublicKeyParameters) (Object) key).getEncoded();
    }

    /** KeyParameter.key, as a copy (getKey). */
    public static byte[] keyParameterKey(S_2 key) {
        return ((org.bouncycastle.crypto.params.KeyParameter) (Object) key).getKey();
    }

    /** ParametersWithIV.iv, as a copy (getIV). */
    public static byte[] withIvIv(W_2 params) {
        return ((org.bouncycastle.crypto.params.ParametersWithIV) (Object) params).getIV();
    }

    /** ParametersWithIV.parameters (getParameters). */
    public static B4.h_2 withIvParameters(W_2 params) {
        return (B4.h_2) (Object) ((org.bouncycastle.crypto.params.ParametersWithIV) (Object) params).getParameters();
    }

    /** KDFParameters.iv (getIV). */
    public static byte[] kdfIv(Q_2 params) {
        return ((org.bouncycastle.crypto.params.KDFParameters) (Object) params).getIV();
    }

    /** KDFParameters.shared (getSharedSecret). */
    public static byte[] kdfShared(Q_2 params) {
        return ((org.bouncycastle.crypto.params.KDFParameters) (Object) params).getSharedSecret();
    }
}
