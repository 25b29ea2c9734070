package app.crypto.curve;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

/** Ed25519 public keys from private seeds (BouncyCastle's RFC 8032 code). */
public final class Curve25519 {
    private Curve25519() {
    }

    /** The public key of the 32-byte private seed. */
    public static Curve25519Key fromSeed(byte[] seed) {
        byte[] pk = new byte[Ed25519.PUBLIC_KEY_SIZE];
        Ed25519.generatePublicKey(seed, 0, pk, 0);
        return new Curve25519Key(pk);
    }

    /** Writes the 32-byte encoded public key at out[off]. */
    public static void encodePublic(Curve25519Key key, byte[] out, int off) {
        System.arraycopy(key.publicKey, 0, out, off, key.publicKey.length);
    }
}
