package app.directory;

/**
 * A link proof as the responder sends it: the Ed25519 signature (64 bytes) over link id, its
 * ephemeral X25519 public key, its signing key and the signalling bytes; the ephemeral public key
 * (32 bytes); and, when present, the 3 signalling bytes (MTU in the low 21 bits, mode in the top
 * 3). Without signalling the MTU is 500 and the mode 1 (AES-256-CBC).
 */
public final class LinkProof {
    public final byte[] signature;
    public final byte[] publicKey;
    public final boolean hasSignalling;
    public final int mtu;
    public final int mode;

    public LinkProof(byte[] signature, byte[] publicKey, boolean hasSignalling, int mtu, int mode) {
        this.signature = signature;
        this.publicKey = publicKey;
        this.hasSignalling = hasSignalling;
        this.mtu = mtu;
        this.mode = mode;
    }
}
