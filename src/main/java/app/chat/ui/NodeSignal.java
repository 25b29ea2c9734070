/*
 * Holds what is shown about a node's signal: short and long names, whether it is heard directly,
 * an optional SNR and a hop count. equals compares all five fields. hashCode folds the same fields
 * in the same order with multiplier 31, and toString prints them in declaration order.
 */
package app.chat.ui;

import builders.BuilderHelpers;
import helpers.SyntheticHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSignal {
    public final String shortName;
    public final String longName;
    public final boolean direct;
    public final Float snr;
    public final int hops;

    /**
     * Both names are checked and throw on null; snr may be null.
     */
    public NodeSignal(String shortName, String longName, boolean direct, Float snr, int hops) {
        Intrinsics.checkNotNullParameter(shortName, "short");
        Intrinsics.checkNotNullParameter(longName, "long");
        this.shortName = shortName;
        this.longName = longName;
        this.direct = direct;
        this.snr = snr;
        this.hops = hops;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSignal)) {
            return false;
        }
        NodeSignal nodeSignal = (NodeSignal) obj;
        // Snr goes through areEqual, so two null values are equal; Float.equals also treats two
        // NaN values as equal.
        return Intrinsics.areEqual(this.shortName, nodeSignal.shortName) && Intrinsics.areEqual(this.longName, nodeSignal.longName) && this.direct == nodeSignal.direct && Intrinsics.areEqual(this.snr, nodeSignal.snr) && this.hops == nodeSignal.hops;
    }

    @Override
    public final int hashCode() {
        // A null snr adds 0, so hashing stays consistent with equals for null values.
        int hashCode = SyntheticHelpers.hashBoolean(BuilderHelpers.hashString(this.shortName.hashCode() * 31, 31, this.longName), 31, this.direct);
        Float f = this.snr;
        int i = (hashCode + (f == null ? 0 : f.hashCode())) * 31;
        return Integer.hashCode(this.hops) + i;
    }

    @Override
    public final String toString() {
        return "NodeSignal(short=" + this.shortName + ", long=" + this.longName + ", direct=" + this.direct + ", snr=" + this.snr + ", hops=" + this.hops + ")";
    }
}
