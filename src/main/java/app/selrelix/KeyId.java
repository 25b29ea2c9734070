package app.selrelix;

import java.util.Arrays;

/** An output prefix as a map key, compared by content. */
public final class KeyId implements Comparable<KeyId> {
    private final byte[] prefix;

    public KeyId(byte[] prefix) {
        this.prefix = prefix != null ? Arrays.copyOf(prefix, prefix.length) : new byte[0];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyId && Arrays.equals(((KeyId) o).prefix, prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    @Override
    public int compareTo(KeyId other) {
        return Arrays.compareUnsigned(prefix, other.prefix);
    }
}
