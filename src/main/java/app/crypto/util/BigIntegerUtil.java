package app.crypto.util;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/** Unsigned BigInteger encodings (BouncyCastle's BigIntegers). */
public final class BigIntegerUtil {
    private BigIntegerUtil() {
    }

    /** Bytes needed for the unsigned value of n. */
    public static int byteLength(BigInteger n) {
        return BigIntegers.getUnsignedByteLength(n);
    }

    /** value as exactly length big-endian unsigned bytes. */
    public static byte[] asUnsignedBytes(int length, BigInteger value) {
        return BigIntegers.asUnsignedByteArray(length, value);
    }
}
