/*
 * Immutable record of one integer reading from a named source at a millisecond timestamp, with an
 * optional row id. Equality, hashing and text form cover all four fields. The short constructor
 * delegates with id 0 and the current time.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Intrinsics;

import bits.BitUtils;

public final class SignalRecord {
    public final long id;
    public final long timestamp;
    public final String source;
    public final int value;

    /**
     * Arguments come in the order id, value, source, timestamp, not in field order. Id and
     * timestamp are both long, so a positional swap compiles silently.
     */
    public SignalRecord(long id, int value, String source, long timestamp) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.timestamp = timestamp;
        this.source = source;
        this.value = value;
    }

    // New record without a row id, stamped with the current time.
    public SignalRecord(String source, int value) {
        // Value and source are passed to the full constructor in its own order, with 0 as id and
        // the current time last.
        this(0L, value, source, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalRecord)) {
            return false;
        }
        SignalRecord signalRecord = (SignalRecord) other;
        // Records built through the short constructor carry id 0, so their timestamp, source and
        // value must match for them to be equal.
        return this.id == signalRecord.id
                && this.timestamp == signalRecord.timestamp
                && Intrinsics.areEqual(this.source, signalRecord.source)
                && this.value == signalRecord.value;
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntAndClose(new StringBuilder("SignalRecord(id=").append(this.id).append(", timestamp=").append(this.timestamp).append(", source=").append(this.source).append(", value="), this.value, ")");
    }

    @Override
    public final int hashCode() {
        // The hash seeds with id's hash times 31 and folds in timestamp and then source with 31.
        // The value's hash is added last.
        return Integer.hashCode(this.value) + HashUtils.combineHash(BitUtils.mixLong(this.timestamp, Long.hashCode(this.id) * 31, 31), 31, this.source);
    }
}
