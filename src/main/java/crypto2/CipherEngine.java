package crypto2;

public interface CipherEngine {
    String getAlgorithmName();

    void init(boolean forEncryption, MacKeyParams params);

    byte[] encryptBlock(int length, byte[] key);

    /**
     * Only decryption declares the checked RnsRnode.
     */
    byte[] decryptBlock(int length, byte[] key) throws RnsRnode;
}
