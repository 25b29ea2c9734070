package app.bytes;

import java.util.Arrays;

/** Copies of byte arrays. */
public final class ByteCopy {
    private ByteCopy() {
    }

    /** A copy of the whole array, so later changes to either side stay apart. */
    public static byte[] copy(byte[] data) {
        return Arrays.copyOf(data, data.length);
    }
}
