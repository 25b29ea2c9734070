package crypto2;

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
    byte[] processBlock(byte[] cipherState, int inSelection, int outPriority) throws RnsRnode;

    /**
     * Initializes this cipher.
     *
     * @param forEncryption true if we are setting up for encryption, false otherwise.
     * @param param         the key required by the cipher.
     */
    void init(boolean forEncryption, MacKeyParams param);
}
