/*
 * Integer field value holding a 64-bit value plus a uint64 flag, with both fields taking part in
 * equality and hashing.
 */
package app.directory;

public final class IntValue extends LxmfFieldValue {
    public final long value;
    public final boolean uint64;

    public IntValue(long value, boolean uint64) {
        this.value = value;
        this.uint64 = uint64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) obj;
        if (this.value != intValue.value) {
            return false;
        }
        // 5 with the flag set and 5 without it are unequal, so the flag must be carried when
        // rebuilding values.
        if (this.uint64 != intValue.uint64) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, keeping equal objects on equal hashes.
        return Boolean.hashCode(this.uint64) + (Long.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        long value = this.value;
        return "MpInt(value=" + value + ", uint64=" + this.uint64 + ")";
    }
}
