/*
 * Immutable value holding a peer's optional display name, stamp cost, and compression and legacy
 * flags. equals, hashCode and toString are each built from all four fields.
 */
package app.welrora.delivery;

import app.bits.BitUtils;
import internal.HashCombiner;

public final class PeerInfo {
    public final boolean compression;
    public final String displayName;
    public final boolean legacy;
    public final int stampCost;

    /**
     * Defaults are no display name, compression on, legacy off and stamp cost 0.
     */
    public PeerInfo() {
        this(null, true, false, 0);
    }

    public PeerInfo(String displayName, boolean compression, boolean legacy, int stampCost) {
        this.displayName = displayName;
        this.stampCost = stampCost;
        this.compression = compression;
        this.legacy = legacy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerInfo)) {
            return false;
        }
        PeerInfo peerInfo = (PeerInfo) obj;
        // displayName is compared through M2.k_2.a and the other three fields with ==. Keep
        // hashCode in step with this, since equal objects must hash equally.
        return M2.k_2.a(this.displayName, peerInfo.displayName) && this.stampCost == peerInfo.stampCost && this.compression == peerInfo.compression && this.legacy == peerInfo.legacy;
    }

    @Override
    public final int hashCode() {
        // A null display name contributes 0 to the hash.
        String name = this.displayName;
        return Boolean.hashCode(this.legacy) + BitUtils.mixBoolean(HashCombiner.mixInt(this.stampCost, (name == null ? 0 : name.hashCode()) * 31, 31), 31, this.compression);
    }

    @Override
    public final String toString() {
        return "Info(displayName=" + this.displayName + ", stampCost=" + this.stampCost + ", compression=" + this.compression + ", legacy=" + this.legacy + ")";
    }
}
