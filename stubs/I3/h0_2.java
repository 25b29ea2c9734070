// Hands on to java.security.MessageDigest (SHA-256, the Reticulum full hash).
package I3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class h0_2 {
    private h0_2() {
    }

    /** SHA-256 of data. */
    public static byte[] b(byte[] data) {
        return digest().digest(data);
    }

    /** SHA-256 of first followed by second. */
    public static byte[] b(byte[] first, byte[] second) {
        MessageDigest md = digest();
        md.update(first);
        md.update(second);
        return md.digest();
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
