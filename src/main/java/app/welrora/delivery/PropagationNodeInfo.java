package app.welrora.delivery;

import app.check.Checks;
import app.talrofen.util.HashUtils;
import bits.BitUtils;
import internal.HashCombiner;

import java.util.Arrays;

/**
 * Value class; equality and hash cover all twelve fields, so the same node seen at a different
 * time is not equal.
 */
public final class PropagationNodeInfo {
    public final byte[] destHash;
    public final boolean enabled;
    public final int hops;
    public final String name;
    public final int peeringCost;
    public final int stampCost;
    public final int stampCostFlex;
    public final long timebase;
    public final long transferLimitKb;

    public PropagationNodeInfo(byte[] destHash, long timebase, boolean enabled, long transferLimitKb, long syncLimitKb, int stampCost, int stampCostFlex, int peeringCost, String name, int hops, String iface, long lastSeenMs) {
        // Only iface is checked; name may be null and is handled in hashCode.
        Checks.checkParameter(iface, "iface");
        // Stores the caller's array, not a copy, so changing it later changes equality and the
        // hash.
        this.destHash = destHash;
        this.timebase = timebase;
        this.enabled = enabled;
        this.transferLimitKb = transferLimitKb;
        this.syncLimitKb = syncLimitKb;
        this.stampCost = stampCost;
        this.stampCostFlex = stampCostFlex;
        this.peeringCost = peeringCost;
        this.name = name;
        this.hops = hops;
        this.iface = iface;
        this.lastSeenMs = lastSeenMs;
    }

    public final int getHops() {
        return this.hops;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStampCost() {
        return this.stampCost;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals; a new field must go into both methods.
        int hash = Arrays.hashCode(this.destHash) * 31;
        hash = BitUtils.combineBoolean(BitUtils.combineLong(this.timebase, hash, 31), 31, this.enabled);
        hash = BitUtils.combineLong(this.transferLimitKb, hash, 31);
        hash = BitUtils.combineLong(this.syncLimitKb, hash, 31);
        hash = HashCombiner.combineInt(this.stampCost, hash, 31);
        hash = HashCombiner.combineInt(this.stampCostFlex, hash, 31);
        hash = HashCombiner.combineInt(this.peeringCost, hash, 31);
        // A null name adds 0.
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = HashUtils.combineString(HashCombiner.combineInt(this.hops, hash, 31), 31, this.iface);
        // lastSeenMs is added last without another multiply by 31.
        return Long.hashCode(this.lastSeenMs) + hash;
    }

    public String toString() {
        // Prints the array contents, not its reference.
        return "PropagationNodeInfo(destHash=" + Arrays.toString(this.destHash) + ", timebase=" + this.timebase + ", enabled=" + this.enabled + ", transferLimitKb=" + this.transferLimitKb + ", syncLimitKb=" + this.syncLimitKb + ", stampCost=" + this.stampCost + ", stampCostFlex=" + this.stampCostFlex + ", peeringCost=" + this.peeringCost + ", name=" + this.name + ", hops=" + this.hops + ", iface=" + this.iface + ", lastSeenMs=" + this.lastSeenMs + ")";
    }

    /**
     * Declared after the methods; placement does not change anything.
     */
    public final long syncLimitKb;

    public final String iface;
    public final long lastSeenMs;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropagationNodeInfo)) {
            return false;
        }
        PropagationNodeInfo propagationNodeInfo = (PropagationNodeInfo) obj;
        if (!Checks.areEqual(this.destHash, propagationNodeInfo.destHash) || this.timebase != propagationNodeInfo.timebase || this.enabled != propagationNodeInfo.enabled || this.transferLimitKb != propagationNodeInfo.transferLimitKb || this.syncLimitKb != propagationNodeInfo.syncLimitKb || this.stampCost != propagationNodeInfo.stampCost || this.stampCostFlex != propagationNodeInfo.stampCostFlex || this.peeringCost != propagationNodeInfo.peeringCost || !Checks.areEqual(this.name, propagationNodeInfo.name) || this.hops != propagationNodeInfo.hops || !Checks.areEqual(this.iface, propagationNodeInfo.iface) || this.lastSeenMs != propagationNodeInfo.lastSeenMs) {
            return false;
        }
        return true;
    }
}
