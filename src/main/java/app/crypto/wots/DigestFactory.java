package app.crypto.wots;

import app.crypto.digest.DigestSpec;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/** A fresh BouncyCastle digest for a DigestSpec (as XMSS's DigestUtil does). */
public final class DigestFactory {
    private DigestFactory() {
    }

    public static Digest create(DigestSpec spec) {
        switch (spec.algorithm) {
            case "SHA-256":
                return new SHA256Digest();
            case "SHA-512":
                return new SHA512Digest();
            case "SHAKE128":
                return new SHAKEDigest(128);
            case "SHAKE256":
                return new SHAKEDigest(256);
            default:
                throw new IllegalArgumentException("unrecognized digest " + spec);
        }
    }
}
