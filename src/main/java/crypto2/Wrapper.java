package crypto2;

import org.bouncycastle.crypto.CipherParameters;

public interface Wrapper {
    /**
     * Initialise with the given parameters.
     *
     * @param param          the parameters to use.
     */
    void init(CipherParameters param);

    int getOutputSize();

    /**
     * The key is passed on every call together with the input array and start offset. No length is
     * passed.
     */
    void wrap(CipherParameters key, byte[] in, int inOff);
}
