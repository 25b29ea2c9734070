// Compile-time name for org.bouncycastle.crypto.CryptoServicesRegistrar (build/aliases/crypto2.txt).
package crypto2;

import java.security.SecureRandom;

public final class CryptoServices {
    public static SecureRandom secureRandom() {
        return null;
    }
}
