package crypto;

import app.directory.RnsIdentity;

/**
 * The node's Reticulum identity as the contact card signs with it: RnsIdentity plus the raw
 * 32-byte Ed25519 public key the card carries.
 */
public class Identity extends RnsIdentity {
    /** Raw Ed25519 public key (32 bytes). */
    public final byte[] signingPubRaw;

    public Identity(R4.g0_2 privateKeys, R4.h0_2 publicKeys, R4.A_2 signingKey, R4.B_2 encryptionKey) {
        super(privateKeys, publicKeys, signingKey, encryptionKey);
        this.signingPubRaw = encryptionKey.getEncoded();
    }
}
