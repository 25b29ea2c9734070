/*
 * Wraps a byte array with value semantics. The constructor copies the first size bytes into a new
 * array, so later writes to the caller's array do not show through. equals and hashCode work on
 * that content.
 */
package app.bytes;

import app.directory.CloseUtils;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    /**
     * size must lie between 0 and raw.length; a larger value makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public Bytes(byte[] raw, int size) {
        this.data = new byte[size];
        System.arraycopy(raw, 0, this.data, 0, size);
    }

    public static Bytes wrap(byte[] raw) {
        if (raw == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(raw, raw.length);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Bytes)) {
            return false;
        }
        Bytes other = (Bytes) object;
        return Arrays.equals(other.data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + CloseUtils.contentToString(this.data) + ")";
    }
}
