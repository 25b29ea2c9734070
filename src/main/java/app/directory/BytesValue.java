/*
 * Byte array field value compared by content. Unlike BinaryValue, it accepts a null array, and two
 * null arrays compare equal.
 */
package app.directory;

import java.util.Arrays;

public final class BytesValue extends LxmfFieldValue {
    public final byte[] data;

    public BytesValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof BytesValue) && Arrays.equals(this.data, ((BytesValue) obj).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
