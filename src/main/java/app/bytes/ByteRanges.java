package app.bytes;

import java.util.Arrays;

/** Byte array ranges. */
public final class ByteRanges {
    private ByteRanges() {
    }

    /**
     * A copy of count bytes of data starting at offset (as okio's ByteString.of(data, offset,
     * count)), so later writes to data do not change it.
     */
    public static byte[] range(int offset, int count, byte[] data) {
        if (offset < 0 || count < 0 || offset + count > data.length) {
            throw new ArrayIndexOutOfBoundsException("offset=" + offset + " count=" + count + " size=" + data.length);
        }
        return Arrays.copyOfRange(data, offset, offset + count);
    }
}
