package app.welrora.delivery;

import app.check.Checks;
import internal.HashCombiner;

/**
 * Result of a sync: final link state, message counts and an error text.
 */
public final class SyncResult {
    public final int received;
    public final LinkState state;

    public SyncResult(int i, int i3) {
        // Shortcut for a finished sync with an empty error text.
        this(LinkState.COMPLETE, i, i3, "");
    }

    public final String getError() {
        return this.error;
    }

    public final int getReceived() {
        return this.received;
    }

    public final LinkState getState() {
        return this.state;
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so this hash differs between processes and must not be
        // stored.
        return this.error.hashCode() + HashCombiner.combineInt(this.duplicates, HashCombiner.combineInt(this.received, this.state.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "SyncResult(state=" + this.state + ", received=" + this.received + ", duplicates=" + this.duplicates + ", error=" + this.error + ")";
    }

    public final int duplicates;

    public final String error;

    public SyncResult(LinkState state, int i, int i3, String error) {
        // error must not be null.
        Checks.checkParameter(error, "error");
        this.state = state;
        this.received = i;
        this.duplicates = i3;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        // Enum states compare by identity.
        if (this.state != syncResult.state || this.received != syncResult.received || this.duplicates != syncResult.duplicates || !Checks.areEqual(this.error, syncResult.error)) {
            return false;
        }
        return true;
    }
}
