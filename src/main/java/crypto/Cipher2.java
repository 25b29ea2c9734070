package crypto;

import crypto2.RnsRnode;

import java.security.SecureRandom;

public interface Cipher2 {
  void initRandom(SecureRandom random);

  int update(int offset, byte[] buffer);

  /**
   * Only finish declares the checked RnsRnode. initRandom and update declare none.
   */
  int finish(byte[] buffer) throws RnsRnode;
}
