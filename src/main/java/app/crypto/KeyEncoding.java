package app.crypto;

import kotlin.collections.ArraysKt;
import org.bouncycastle.util.Pack;

/** Byte-level encoding helpers of the digests and the MessagePack reader (big-endian words). */
public final class KeyEncoding {
    private KeyEncoding() {
    }

    /** The bytes from index from (inclusive) to to (exclusive). */
    public static byte[] copyOfRange(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** Writes value big-endian into out at offset. */
    public static void writeLong(byte[] out, long value, int offset) {
        Pack.longToBigEndian(value, out, offset);
    }

    /** Writes value big-endian into out at offset. */
    public static void writeInt(int value, int offset, byte[] out) {
        Pack.intToBigEndian(value, out, offset);
    }

    /** Reads the big-endian int at offset. */
    public static int readInt(int offset, byte[] in) {
        return Pack.bigEndianToInt(in, offset);
    }
}
