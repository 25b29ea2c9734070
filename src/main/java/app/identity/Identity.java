package app.identity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * This gateway's own Reticulum identity, made from the 32-byte seed SecureKeyStore keeps. The
 * seed is stretched with SHA-512: the first half is the X25519 (encryption) private key, the
 * second half the Ed25519 (signing) private key, as Reticulum's 64-byte private key.
 */
public class Identity extends crypto.Identity {
    /** Reticulum public key: X25519 public (32) followed by Ed25519 public (32). */
    public final byte[] publicKeyBytes;
    /** Hex of the 16-byte identity hash. */
    public final String hashString;

    public Identity(R4.g0_2 privateKeys, R4.A_2 signingKey) {
        super(privateKeys, privateKeys.a(), signingKey, ed25519Public(signingKey));
        this.publicKeyBytes = this.keyMaterial;
        StringBuilder sb = new StringBuilder();
        for (byte b : this.identityHash) {
            sb.append(String.format("%02x", b & 0xff));
        }
        this.hashString = sb.toString();
    }

    private static R4.B_2 ed25519Public(R4.A_2 signingKey) {
        byte[] pub = new byte[32];
        org.bouncycastle.math.ec.rfc8032.Ed25519.generatePublicKey(signingKey.getEncoded(), 0, pub, 0);
        return new R4.B_2(pub, 0);
    }

    /** Builds the identity from a 32-byte seed; the same seed always gives the same identity. */
    public static Identity fromSeed(byte[] seed) {
        if (seed == null || seed.length != 32) {
            throw new IllegalArgumentException("identity seed must be 32 bytes");
        }
        byte[] material;
        try {
            material = MessageDigest.getInstance("SHA-512").digest(seed);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        R4.g0_2 x25519 = new R4.g0_2(Arrays.copyOfRange(material, 0, 32), 0);
        R4.A_2 ed25519 = new R4.A_2(Arrays.copyOfRange(material, 32, 64), 0);
        return new Identity(x25519, ed25519);
    }
}
