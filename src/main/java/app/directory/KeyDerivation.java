package app.directory;

/** Key derivation for links and identities: HKDF-SHA256 (see {@link Hkdf}). */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    /** length bytes of HKDF-SHA256 over the shared secret, salted with salt (a link id). */
    public static byte[] derive(byte[] sharedSecret, int length, byte[] salt) {
        return Hkdf.derive(sharedSecret, length, salt);
    }
}
