package crypto2;

public interface Wrapper {
    /**
     * Initialise with the given parameters.
     *
     * @param param          the parameters to use.
     */
    void init(MacKeyParams param);

    int getOutputSize();

    /**
     * The key is passed on every call together with the input array and start offset. No length is
     * passed.
     */
    void wrap(MacKeyParams key, byte[] in, int inOff);
}
