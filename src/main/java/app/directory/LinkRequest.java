package app.directory;

/**
 * A link request's data: the initiator's ephemeral X25519 public key (32 bytes), its Ed25519
 * signing key (32 bytes) and, when present, 3 signalling bytes with the MTU it asks for and the
 * link mode.
 */
public final class LinkRequest {
    public final byte[] encryptionKey;
    public final byte[] signingKey;
    public final boolean hasSignalling;
    public final int mtu;
    public final int mode;

    public LinkRequest(byte[] encryptionKey, byte[] signingKey, boolean hasSignalling, int mtu, int mode) {
        this.encryptionKey = encryptionKey;
        this.signingKey = signingKey;
        this.hasSignalling = hasSignalling;
        this.mtu = mtu;
        this.mode = mode;
    }
}
