package crypto2;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockCipher {
    /**
     * return the input block size for this cipher (in bytes).
     *
     * @return the input block size for this cipher in bytes.
     */
    int getInputBlockSize();

    /**
     * return the output block size for this cipher (in bytes).
     *
     * @return the output block size for this cipher in bytes.
     */
    int getOutputBlockSize();

    /**
     * Process a single block of the cipher.
     *
     * @param cipherState the input bytes.
     * @return byte array containing processed output of given bytes
     */
    byte[] processBlock(byte[] cipherState, int inSelection, int outPriority) throws InvalidCipherTextException;

    /**
     * Initializes this cipher.
     *
     * @param forEncryption true if we are setting up for encryption, false otherwise.
     * @param param         the key required by the cipher.
     */
    void init(boolean forEncryption, CipherParameters param);
}
