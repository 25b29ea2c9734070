/*
 * Position marker that pairs a numeric key with an operation id, compared and hashed on both
 * fields; opId is checked to be non-null.
 */
package app.relay;

import app.check.Intrinsics;
import app.ui2.TextHelpers;

public final class HubOpCursor {
    public final long key;
    public final String opId;

    /**
     * Starting position, with key 0 and an empty opId.
     */
    public HubOpCursor() {
        this(0, "");
    }

    public HubOpCursor(long key, String opId) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        this.key = key;
        this.opId = opId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubOpCursor)) {
            return false;
        }
        HubOpCursor that = (HubOpCursor) other;
        return this.key == that.key && Intrinsics.areEqual(this.opId, that.opId);
    }

    public final int hashCode() {
        // The hash is 31 * hash(key) + hash(opId); e.g. key 1 and opId "a" give 31 * 1 + 97 = 128.
        return this.opId.hashCode() + (Long.hashCode(this.key) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HubOpCursor(key=");
        sb2.append(this.key);
        sb2.append(", opId=");
        return TextHelpers.appendTwo(sb2, this.opId, ")");
    }
}
