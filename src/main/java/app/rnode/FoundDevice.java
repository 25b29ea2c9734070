/*
 * Holds one scanned device as an immutable value of name, address and signal strength, with
 * value-based equality and a text form such as "Found(name=x, address=y, rssi=-60)".
 */
package app.rnode;

import kotlin.jvm.internal.Intrinsics;

import app.talrofen.util.HashUtils;

public final class FoundDevice {
    public final String name;
    public final String address;
    public final int rssi;

    public FoundDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundDevice)) {
            return false;
        }
        FoundDevice foundDevice = (FoundDevice) other;
        // Equality includes rssi, so the same device seen at two signal strengths gives two
        // unequal values.
        return Intrinsics.areEqual(this.name, foundDevice.name) && Intrinsics.areEqual(this.address, foundDevice.address) && this.rssi == foundDevice.rssi;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so a null name throws here. DeviceScanCallback never
        // builds one with a null name.
        return Integer.hashCode(this.rssi) + HashUtils.combine(this.name.hashCode() * 31, 31, this.address);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Found(name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", rssi=");
        return HashUtils.appendIntAndClose(sb, this.rssi, ")");
    }
}
