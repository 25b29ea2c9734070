/*
 * Immutable pairing of a link signal sample with neighbor info, either of which may be null;
 * equality and hashing both tolerate nulls in either field.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class LinkObservation {
    public final MeshLinkSignal signal;
    public final MeshNeighborInfo neighborInfo;

    public LinkObservation(MeshLinkSignal meshLinkSignal, MeshNeighborInfo meshNeighborInfo) {
        this.signal = meshLinkSignal;
        this.neighborInfo = meshNeighborInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkObservation)) {
            return false;
        }
        LinkObservation linkObservation = (LinkObservation) obj;
        // Intrinsics.areEqual makes two null signals, or two null neighbor infos, count as equal.
        return Intrinsics.areEqual(this.signal, linkObservation.signal) && Intrinsics.areEqual(this.neighborInfo, linkObservation.neighborInfo);
    }

    @Override
    public final int hashCode() {
        MeshLinkSignal meshLinkSignal = this.signal;
        int i = 0;
        // The result is the signal hash times 31 plus the neighbor hash, with nulls counting as 0.
        // Example: a null signal and a neighbor hash of 7 give 0*31 + 7 = 7; both null give 0.
        int hashCode = (meshLinkSignal == null ? 0 : meshLinkSignal.hashCode()) * 31;
        MeshNeighborInfo meshNeighborInfo = this.neighborInfo;
        if (meshNeighborInfo != null) {
            i = meshNeighborInfo.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkObservation(signal=");
        sb.append(this.signal);
        sb.append(", neighborInfo=");
        sb.append(this.neighborInfo);
        sb.append(")");
        return sb.toString();
    }
}
