/*
 * Declares a named cipher that is first initialised for one direction and then encrypts or
 * decrypts using a length and a byte array.
 */
package crypto2;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine {
    String getAlgorithmName();

    void init(boolean forEncryption, CipherParameters params);

    byte[] encryptBlock(int length, byte[] key);

    /**
     * Only decryption declares the checked InvalidCipherTextException.
     */
    byte[] decryptBlock(int length, byte[] key) throws InvalidCipherTextException;
}
