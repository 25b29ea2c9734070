/*
 * Holds an id, a timestamp, a message type, a cost in cents and moMsn, with equality, hashing and
 * text built over all five fields in declaration order.
 */
package net.talrofen.android.data;

import bits.BitUtils;

import hashing.HashCombiner;

import java.util.Objects;

import app.talrofen.util.HashUtils;

public final class IridiumCreditEntry {

    public final int id;

    public final long timestamp;

    public final String messageType;

    public final int costCents;

    public final int moMsn;

    /**
     * The parameter order differs from the field order: costCents and moMsn come right after id,
     * with timestamp and messageType last, so positional callers must follow this signature and
     * not the field list.
     */
    public IridiumCreditEntry(int id, int costCents, int moMsn, long timestamp, String messageType) {
        this.id = id;
        this.timestamp = timestamp;
        this.messageType = messageType;
        this.costCents = costCents;
        this.moMsn = moMsn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IridiumCreditEntry)) {
            return false;
        }
        IridiumCreditEntry entry = (IridiumCreditEntry) other;
        if (id != entry.id) {
            return false;
        }
        if (timestamp != entry.timestamp) {
            return false;
        }
        if (!Objects.equals(messageType, entry.messageType)) {
            return false;
        }
        if (costCents != entry.costCents) {
            return false;
        }
        return moMsn == entry.moMsn;
    }

    @Override
    public final int hashCode() {
        // Folds id, timestamp, messageType and costCents with the factor 31, then adds
        // Integer.hashCode(moMsn), which is moMsn itself; for example, moMsn 7 adds 7.
        int hash = Integer.hashCode(id) * 31;
        int withType = HashUtils.mixString(BitUtils.mixLong(timestamp, hash, 31), 31, messageType);
        int withCost = HashCombiner.mixInt(costCents, withType, 31);
        return Integer.hashCode(moMsn) + withCost;
    }

    @Override
    public final String toString() {
        return "IridiumCreditEntry(id=" + id + ", timestamp=" + timestamp + ", messageType=" + messageType
                + ", costCents=" + costCents + ", moMsn=" + moMsn + ")";
    }
}
