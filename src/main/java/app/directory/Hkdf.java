package app.directory;

import java.security.GeneralSecurityException;

/** HKDF-SHA256 (RFC 5869) as Reticulum derives its token keys: the salt is the identity hash, no info. */
public final class Hkdf {
    private Hkdf() {
    }

    /** Derives length bytes from the shared secret ikm, salted with salt. */
    public static byte[] derive(byte[] ikm, int length, byte[] salt) {
        try {
            return com.google.crypto.tink.subtle.Hkdf.computeHkdf("HMACSHA256", ikm, salt, new byte[0], length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HKDF failed", e);
        }
    }
}
