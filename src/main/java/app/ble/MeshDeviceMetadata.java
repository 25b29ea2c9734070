/*
 * Immutable snapshot of device metadata: firmware version text, four capability flags and a
 * hardware model number. equals compares all six fields, hashCode folds them in field order with
 * factor 31, and toString lists them in that same order.
 */
package app.ble;

import hashing.BitUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MeshDeviceMetadata {
    public final String firmwareVersion;
    public final boolean canShutdown;
    public final boolean hasWifi;
    public final boolean hasBluetooth;
    public final boolean hasEthernet;
    /**
     * Kept as the raw int received; nothing here maps it to a named model.
     */
    public final int hwModel;

    public MeshDeviceMetadata(String str, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        this.firmwareVersion = str;
        this.canShutdown = z;
        this.hasWifi = z2;
        this.hasBluetooth = z3;
        this.hasEthernet = z4;
        this.hwModel = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshDeviceMetadata)) {
            return false;
        }
        MeshDeviceMetadata meshDeviceMetadata = (MeshDeviceMetadata) obj;
        // firmwareVersion is compared with null tolerance, while the flags and hwModel are
        // compared directly; the first mismatch returns false.
        return Intrinsics.areEqual(this.firmwareVersion, meshDeviceMetadata.firmwareVersion) && this.canShutdown == meshDeviceMetadata.canShutdown && this.hasWifi == meshDeviceMetadata.hasWifi && this.hasBluetooth == meshDeviceMetadata.hasBluetooth && this.hasEthernet == meshDeviceMetadata.hasEthernet && this.hwModel == meshDeviceMetadata.hwModel;
    }

    @Override
    public final int hashCode() {
        String str = this.firmwareVersion;
        // Starts from firmwareVersion's hash times 31, then folds canShutdown, hasWifi,
        // hasBluetooth and hasEthernet in that order through BitUtils.hashBoolean with factor 31,
        // and finally adds hwModel without a further multiply; changing the nesting order changes
        // the hash values.
        return Integer.hashCode(this.hwModel) + BitUtils.hashBoolean(BitUtils.hashBoolean(BitUtils.hashBoolean(BitUtils.hashBoolean(str.hashCode() * 31, 31, this.canShutdown), 31, this.hasWifi), 31, this.hasBluetooth), 31, this.hasEthernet);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshDeviceMetadata(firmwareVersion=");
        sb.append(this.firmwareVersion);
        sb.append(", canShutdown=");
        sb.append(this.canShutdown);
        sb.append(", hasWifi=");
        sb.append(this.hasWifi);
        sb.append(", hasBluetooth=");
        sb.append(this.hasBluetooth);
        sb.append(", hasEthernet=");
        sb.append(this.hasEthernet);
        sb.append(", hwModel=");
        sb.append(this.hwModel);
        sb.append(")");
        return sb.toString();
    }
}
