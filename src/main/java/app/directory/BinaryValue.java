/*
 * Wraps a non-null byte array as a field value whose equality and hash follow the array contents
 * rather than its identity.
 */
package app.directory;

import app.check.Intrinsics;
import app.ui2.TextHelpers;

import java.util.Arrays;

public final class BinaryValue extends LxmfFieldValue {
    public final byte[] data;

    public BinaryValue(byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.data = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers around different arrays with the same bytes are equal, matching the
        // Arrays.hashCode below.
        if ((obj instanceof BinaryValue) && Arrays.equals(this.data, ((BinaryValue) obj).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        byte[] data = this.data;
        // Only the length goes into the text, so the bytes themselves never appear in logs.
        return TextHelpers.concatWithNumber("bin(", data.length, ")");
    }
}
