package app.bytes;

import java.util.Arrays;

/** An immutable byte sequence compared by content (a key type's object identifier). */
public final class BytesHolder {
    private final byte[] data;

    private BytesHolder(byte[] data) {
        this.data = data;
    }

    public static BytesHolder copyFrom(byte[] data) {
        return new BytesHolder(Arrays.copyOf(data, data.length));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, data.length);
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BytesHolder && Arrays.equals(((BytesHolder) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.append(')').toString();
    }
}
