/*
 * Pairs a version byte with a byte array. equals checks the version, then Checks.areEqual on the
 * arrays; hashCode mixes Byte.hashCode with Arrays.hashCode, and toString lists the array
 * elements.
 */
package codec.smaz;

import app.check.Checks;

import java.util.Arrays;

public final class VersionResult {

    public final byte version;
    public final byte[] data;

    public VersionResult(final byte version, final byte[] data) {
        this.version = version;
        // The array is stored as given, so later changes made by the caller show through data.
        this.data = data;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionResult)) {
            return false;
        }
        final VersionResult that = (VersionResult) other;
        if (this.version != that.version) {
            return false;
        }
        if (!Checks.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Byte.hashCode(version);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public final String toString() {
        return "VersionResult(version=" + (int) version + ", data=" + Arrays.toString(data) + ")";
    }
}
