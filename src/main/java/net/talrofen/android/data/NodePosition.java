/*
 * Immutable value record of one node's reported position, holding row id, time, node identity and
 * coordinates. Equality, hashing and text form all cover the same seven fields. The short
 * constructor delegates to the full one, which rejects a null name before assigning anything.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Intrinsics;

import strings.StringBuilderUtils;

import bits.BitUtils;

public final class NodePosition {
    public final long id;
    public final long timestamp;
    public final long nodeId;
    public final String nodeName;
    public final double latitude;
    public final double longitude;
    /**
     * Altitude is held as a whole int, unlike the double coordinates.
     */
    public final int altitude;

    public NodePosition(long id, long timestamp, long nodeId, String nodeName, double latitude, double longitude, int altitude) {
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        this.id = id;
        this.timestamp = timestamp;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    // New position without a row id, stamped with the current time.
    public NodePosition(long nodeId, String nodeName, double latitude, double longitude, int altitude) {
        // Two positions built here within the same millisecond from identical values compare
        // equal, because both get id 0 and the same timestamp.
        this(0L, System.currentTimeMillis(), nodeId, nodeName, latitude, longitude, altitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodePosition)) {
            return false;
        }
        NodePosition nodePosition = (NodePosition) other;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0
        // for both coordinates.
        return this.id == nodePosition.id
                && this.timestamp == nodePosition.timestamp
                && this.nodeId == nodePosition.nodeId
                && Intrinsics.areEqual(this.nodeName, nodePosition.nodeName)
                && Double.compare(this.latitude, nodePosition.latitude) == 0
                && Double.compare(this.longitude, nodePosition.longitude) == 0
                && this.altitude == nodePosition.altitude;
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntAndClose(new StringBuilder("NodePosition(id=").append(this.id).append(", timestamp=").append(this.timestamp).append(", nodeId=").append(this.nodeId).append(", nodeName=").append(this.nodeName).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", altitude="), this.altitude, ")");
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and folds in timestamp, nodeId, nodeName, latitude and
        // longitude in that order, passing 31 as the multiplier at each step. Altitude's hash is
        // added last.
        int iMixLong = BitUtils.mixLong(this.timestamp, Long.hashCode(this.id) * 31, 31);
        return Integer.hashCode(this.altitude) + StringBuilderUtils.hashMix(this.longitude, StringBuilderUtils.hashMix(this.latitude, HashUtils.combineHash(BitUtils.mixLong(this.nodeId, iMixLong, 31), 31, this.nodeName), 31), 31);
    }
}
