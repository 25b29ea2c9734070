package crypto2;

import R4.S_2;
import R4.W_2;

public abstract class ParametersGenerator {

    /**
     * init stores the caller's arrays without copying, so later changes to them are visible here.
     */
    public byte[] password;
    public byte[] salt;
    public int iterationCount;

    /**
     * initialise the generator with a password and the passed in salt.
     * @param password password bytes
     * @param salt salt bytes
     * @param iterationCount the iteration count.
     */
    public final void init(
        byte[]  password,
        int             iterationCount,
        byte[]  salt) {
        // The argument order is password, iteration count, salt, which differs from the field
        // order.
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
    }

    /**
     * Converts a password to a byte array using the low 8 bits of each char.
     *
     * @param password a character array representing the password.
     * @return a byte array representing the password.
     */
    static public byte[] toBytesAscii(char[] password) {
        // A null password yields an empty array.
        if (password != null) {
            byte[] result = new byte[password.length];
            for (int i = 0; i != result.length; i++) {
                // Only the low byte of each char is kept. 'é' (0xE9) survives intact, but U+20AC
                // becomes 0xAC.
                result[i] = (byte)password[i];
            }
            return result;
        } else {
            return new byte[0];
        }
    }

    /**
     * Converts a password to a big-endian UTF-16 byte array followed by
     * two zero bytes.
     *
     * @param password a character array representing the password.
     * @return a byte array representing the password.
     */
    static public byte[] toBytesUtf16(char[] password) {
        int i;
        byte[] bytes;

        // A null or empty password yields an empty array with no terminator.
        if (password != null && password.length > 0) {
            // Two bytes per char plus a two-byte zero terminator, so 3 chars give 8 bytes.
            bytes=new byte[(password.length + 1) * 2];
            for (i = 0; i != password.length; i++) {
                // The high byte comes first (big-endian).
                bytes[ i * 2]           = (byte)(password[i] >>> 8);
                bytes[(i * 2) + 1] = (byte)password[i];
            }
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

    /**
     * Generate key and IV parameters derived from the password, salt, and
     * iteration count we are currently initialised with.
     *
     * @param keySize the size of the key we desire in bits
     * @param ivSize  the size of the iv we want in bits
     * @return the generated parameters.
     */
    public abstract W_2      generateKeyAndIv(
        int keySize,
        int ivSize);

    /**
     * Generate a key parameter derived from the password, salt, and
     * iteration count we are currently initialised with.
     *
     * @param keySize the size of the key we desire in bits
     * @return the generated parameters.
     */
    public abstract S_2      generateKey(int keySize);

    /**
     * Generate a key parameter for use with a MAC derived from
     * the password, salt, and iteration count we are currently initialised
     * with.
     *
     * @param keySize the size of the key we desire in bits
     * @return the generated parameters.
     */
    public abstract S_2      generateMacKey(int keySize);
}
