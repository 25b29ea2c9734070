package crypto2;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Interface for message authentication codes (MACs).
 */
public interface MacAlgorithm {
    /**
     * Return the name of the algorithm the MAC implements.
     *
     * @return the name of the algorithm the MAC implements.
     */
    String getAlgorithmName();

    /**
     * Return the size of the MAC (in bytes).
     *
     * @return the size of the MAC (in bytes).
     */
    int getMacSize();

    /**
     * initialise the MAC.
     *
     * @param params the key and other data required by the MAC.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    void init(CipherParameters params);

    /**
     * add a single byte to the mac for processing.
     *
     * @param in the byte to be processed.
     */
    void update(byte in);

    /**
     * @param in    the array containing the input.
     * @param inOff the index in the array the data begins at.
     * @param len the length of the input starting at inOff.
     */
    void update(byte[] in, int inOff, int len);

    /**
     * Compute the final stage of the MAC writing the output to the out
     * parameter.
     *
     * @param out the buffer the output is to be written to.
     * @param outOff the offset into the out buffer the output starts at.
     * @return the number of bytes placed into out.
     */
    int doFinal(byte[] out, int outOff);

    /**
     * Reset the MAC.
     */
    void reset();
}
