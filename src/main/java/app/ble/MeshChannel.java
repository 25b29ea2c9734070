/*
 * Immutable description of one channel: index, name, numeric role, psk bytes, uplink and downlink
 * flags, and a ChannelSettings value. equals compares every field and compares the psk by content.
 * hashCode uses only index and name, which equals also checks, so equal channels always hash
 * alike.
 */
package app.ble;

import app.device.ChannelSettings;
import app.talrofen.util.HashUtils;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class MeshChannel {
    public final int index;
    public final String name;
    public final int role;
    /**
     * The array is stored as passed, so later changes made through the same array reference show
     * through here.
     */
    public final byte[] psk;
    public final boolean uplinkEnabled;
    public final boolean downlinkEnabled;
    public final ChannelSettings settings;

    public MeshChannel(int i, String str, int i2, byte[] bArr, boolean z, boolean z2, ChannelSettings channelSettings) {
        this.index = i;
        this.name = str;
        this.role = i2;
        this.psk = bArr;
        this.uplinkEnabled = z;
        this.downlinkEnabled = z2;
        this.settings = channelSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshChannel)) {
            return false;
        }
        MeshChannel meshChannel = (MeshChannel) obj;
        // Arrays.equals compares psk byte by byte, so two channels with separate but identical key
        // arrays are equal.
        if (this.index != meshChannel.index || !Intrinsics.areEqual(this.name, meshChannel.name) || this.role != meshChannel.role || !Arrays.equals(this.psk, meshChannel.psk) || this.uplinkEnabled != meshChannel.uplinkEnabled || this.downlinkEnabled != meshChannel.downlinkEnabled || !Intrinsics.areEqual(this.settings, meshChannel.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 and name A give 65 + 2*31 = 127.
        return this.name.hashCode() + (this.index * 31);
    }

    @Override
    public final String toString() {
        int i = this.index;
        String str = this.name;
        int i2 = this.role;
        // Arrays.toString prints the psk byte values, for example [1, 2], rather than the array's
        // identity.
        String arrays = Arrays.toString(this.psk);
        boolean z = this.uplinkEnabled;
        boolean z2 = this.downlinkEnabled;
        ChannelSettings channelSettings = this.settings;
        StringBuilder sb = new StringBuilder("MeshChannel(index=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", role=");
        HashUtils.appendIntAndTexts(sb, i2, ", psk=", arrays, ", uplinkEnabled=");
        sb.append(z);
        sb.append(", downlinkEnabled=");
        sb.append(z2);
        sb.append(", settings=");
        sb.append(channelSettings);
        sb.append(")");
        return sb.toString();
    }
}
