package app.crypto.curve;

/** An Ed25519 key pair's public point, derived from a 32-byte private seed. */
public final class Curve25519Key {
    /** The encoded public point (32 bytes). */
    final byte[] publicKey;

    Curve25519Key(byte[] publicKey) {
        this.publicKey = publicKey;
    }
}
