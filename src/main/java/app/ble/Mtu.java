/*
 * Immutable GATT result holding an mtu value and a status; both fields decide equality.
 */
package app.ble;

import app.talrofen.util.HashUtils;

public final class Mtu extends GattResult {
    public final int mtu;
    public final int status;

    /**
     * Takes mtu first and status second, whereas ConnectionState takes status first.
     */
    public Mtu(int i, int i2) {
        this.mtu = i;
        this.status = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mtu)) {
            return false;
        }
        Mtu mtu2 = (Mtu) obj;
        if (this.mtu != mtu2.mtu || this.status != mtu2.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: mtu 23 and status 0 give 23*31 + 0 = 713, since Integer.hashCode returns the
        // value itself.
        return Integer.hashCode(this.status) + (Integer.hashCode(this.mtu) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mtu(mtu=");
        sb.append(this.mtu);
        sb.append(", status=");
        return HashUtils.appendIntAndText(sb, this.status, ")");
    }
}
