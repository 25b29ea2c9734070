package crypto2;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A block cipher.
 */
public interface BlockTransform {
    /**
     * Return the name of the algorithm the cipher implements.
     *
     * @return the name of the algorithm the cipher implements.
     */
    String getAlgorithmName();

    /**
     * Return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    int getBlockSize();

    /**
     * Initialise the cipher.
     *
     * @param encryption   if true the cipher is initialised for encryption,
     *                     if false for decryption.
     * @param params the parameters for the cipher.
     */
    void init(
        boolean encryption,
        CipherParameters     params);

    /**
     * Reset the cipher.
     */
    void reset();

    /**
     * Process one block of input.
     *
     * @return the number of bytes processed and produced.
     */
    int processBlock(
        int inPath,
        int nodeId,
        byte[]  inPolicyReference,
        byte[] removeNodeIfRootExit)
        ;
}
