package app.crypto.cipher;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Where ciphers come from: the JCA providers of the platform. */
public final class CipherRegistry {
    /** The default registry: the platform's preferred provider for each transformation. */
    public static final CipherRegistry DEFAULT = new CipherRegistry();

    public final Provider provider = new Provider();

    private CipherRegistry() {
    }

    /** Hands out JCA Cipher instances. */
    public static final class Provider {
        public Cipher getCipher(String transformation) throws GeneralSecurityException {
            return Cipher.getInstance(transformation);
        }
    }
}
