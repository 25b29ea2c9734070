package crypto2;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;

public interface Signer {
    void init(boolean forSigning, CipherParameters param);

    void	update(byte b);

    void	update(byte[] in, int off, int len);

    /**
     * Only signing declares the checked CryptoException. Verification reports failure as false.
     */
    byte[] generateSignature() throws CryptoException;

    boolean verifySignature(byte[] signature);
}
