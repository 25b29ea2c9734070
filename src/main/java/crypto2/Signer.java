package crypto2;

public interface Signer {
    void init(boolean forSigning, MacKeyParams param);

    void	update(byte b);

    void	update(byte[] in, int off, int len);

    /**
     * Only signing declares the checked TleEntry. Verification reports failure as false.
     */
    byte[] generateSignature() throws TleEntry;

    boolean verifySignature(byte[] signature);
}
