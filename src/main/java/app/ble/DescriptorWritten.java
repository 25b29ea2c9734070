/*
 * Immutable GATT result holding only the integer status of a descriptor write; two instances are
 * equal exactly when their statuses match, and the hash is the status itself.
 */
package app.ble;

import app.talrofen.util.HashUtils;

public final class DescriptorWritten extends GattResult {
    public final int status;

    public DescriptorWritten(int i) {
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptorWritten)) {
            return false;
        }
        if (this.status != ((DescriptorWritten) obj).status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        // The status and the closing parenthesis are appended through HashUtils.appendIntAndText,
        // whose returned string is the result.
        return HashUtils.appendIntAndText(new StringBuilder("DescriptorWritten(status="), this.status, ")");
    }
}
