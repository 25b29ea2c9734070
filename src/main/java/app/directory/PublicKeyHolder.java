package app.directory;

/**
 * A peer's public key as received (X25519 key followed by the Ed25519 key, 64 bytes); its
 * identity is built from it on demand (BackgroundTask kind 4, CloseUtils.fromPublicKey).
 */
public final class PublicKeyHolder {
    public final byte[] publicKey;

    public PublicKeyHolder(byte[] publicKey) {
        this.publicKey = publicKey;
    }
}
