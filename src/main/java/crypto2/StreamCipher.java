package crypto2;

import org.bouncycastle.crypto.CipherParameters;

public interface StreamCipher {
    /**
     * Return the algorithm of the stream cipher.
     *
     * @return the algorithm name.
     */
    String getAlgorithmName();

    void init(boolean forEncryption, CipherParameters params);

    /**
     * StreamCipherBase reads these arguments as input array, input offset, byte count, output
     * array and output offset.
     */
    int processBytes(byte[] nonce, int alignment, int i,
                     byte[] bytes, int priority);

    /**
     * Reset the stream cipher.
     */
    void reset();
}
