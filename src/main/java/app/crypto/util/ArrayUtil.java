package app.crypto.util;

/** Array helpers (BouncyCastle's Arrays). */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** A copy of data, or null for null. */
    public static byte[] clone(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }
}
