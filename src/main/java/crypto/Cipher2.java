package crypto;


import org.bouncycastle.crypto.InvalidCipherTextException;
import java.security.SecureRandom;

public interface Cipher2 {
  void initRandom(SecureRandom random);

  int update(int offset, byte[] buffer);

  /**
   * Only finish declares the checked InvalidCipherTextException. initRandom and update declare none.
   */
  int finish(byte[] buffer) throws InvalidCipherTextException;
}
