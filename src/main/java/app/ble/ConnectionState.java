/*
 * Immutable GATT result that pairs a connected flag with an integer status; equals, hashCode and
 * toString all use both fields.
 */
package app.ble;

public final class ConnectionState extends GattResult {
    public final boolean connected;
    public final int status;

    /**
     * Takes status first and the flag second, the reverse of the field order.
     */
    public ConnectionState(int i, boolean z) {
        this.connected = z;
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionState)) {
            return false;
        }
        ConnectionState connectionState = (ConnectionState) obj;
        return this.connected == connectionState.connected && this.status == connectionState.status;
    }

    @Override
    public final int hashCode() {
        // Example: connected false and status 5 give 1237*31 + 5 = 38352.
        return Integer.hashCode(this.status) + (Boolean.hashCode(this.connected) * 31);
    }

    @Override
    public final String toString() {
        return "Connection(connected=" + this.connected + ", status=" + this.status + ")";
    }
}
