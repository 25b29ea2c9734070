package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Ed25519 keys from raw bytes, for JCA Signature checks under the "BC" provider.
 */
public final class IdentityFactory {
    /** DER prefix of an Ed25519 SubjectPublicKeyInfo; the 32 raw key bytes follow it. */
    private static final byte[] ED25519_SPKI_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    private IdentityFactory() {
    }

    /**
     * The Ed25519 public key with the given 32 raw bytes. Makes sure "BC" is the bundled Bouncy
     * Castle (Android's own stripped "BC" has no Ed25519), so Signature.getInstance("Ed25519", "BC")
     * works afterwards.
     */
    public static PublicKey publicKey(byte[] raw) throws GeneralSecurityException {
        if (raw.length != 32) {
            throw new GeneralSecurityException("Ed25519 public key must be 32 bytes, got " + raw.length);
        }
        byte[] der = new byte[ED25519_SPKI_PREFIX.length + 32];
        System.arraycopy(ED25519_SPKI_PREFIX, 0, der, 0, ED25519_SPKI_PREFIX.length);
        System.arraycopy(raw, 0, der, ED25519_SPKI_PREFIX.length, 32);
        return KeyFactory.getInstance("Ed25519", bouncyCastle()).generatePublic(new X509EncodedKeySpec(der));
    }

    /** The registered "BC" provider, replaced by the bundled one when it lacks Ed25519. */
    public static synchronized Provider bouncyCastle() {
        Provider bc = Security.getProvider(BouncyCastleProvider.PROVIDER_NAME);
        if (bc == null || bc.getService("Signature", "Ed25519") == null) {
            Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
            bc = new BouncyCastleProvider();
            Security.addProvider(bc);
        }
        return bc;
    }
}
