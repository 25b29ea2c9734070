/*
 * Accepts a KGMac, then builds an asymmetric key pair.
 */
package crypto2;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

public interface MacBuilder {
    void setMac(KGMac mac);

    AsymmetricCipherKeyPair build();
}
