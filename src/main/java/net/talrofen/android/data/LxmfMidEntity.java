/*
 * Immutable record of a message id seen from one origin and the time it was received. LxmfMidDao
 * inserts these, and its pruneBefore takes an olderThanMs time. equals, hashCode and toString
 * cover origin, mid and receivedAt.
 */
package net.talrofen.android.data;

import java.util.Objects;

import app.ui2.TextHelpers;

import app.talrofen.util.HashUtils;

/**
 * An LXMF message id seen from a given origin, with the time it was received.
 */
public final class LxmfMidEntity {

    public final String origin;

    public final String mid;

    public final long receivedAt;

    public LxmfMidEntity(String origin, String mid, long receivedAt) {
        this.origin = origin;
        this.mid = mid;
        this.receivedAt = receivedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LxmfMidEntity)) {
            return false;
        }
        LxmfMidEntity entity = (LxmfMidEntity) other;
        if (!Objects.equals(origin, entity.origin)) {
            return false;
        }
        if (!Objects.equals(mid, entity.mid)) {
            return false;
        }
        return receivedAt == entity.receivedAt;
    }

    @Override
    public final int hashCode() {
        // origin must be non-null because its hashCode is called directly before mid is folded in
        // with the factor 31; receivedAt is then added through Long.hashCode.
        int hash = HashUtils.mixString(origin.hashCode() * 31, 31, mid);
        return Long.hashCode(receivedAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LxmfMidEntity(origin=").append(origin).append(", mid=")
                .append(mid).append(", receivedAt=");
        return TextHelpers.appendLongAndFinish(receivedAt, ")", builder);
    }
}
