/*
 * Pairs a HubEvent with two flags, valid and added, with field-wise equality, a combined hash and
 * a text form.
 */
package app.relay;

import bits.BitUtils;
import app.check.Intrinsics;

public final class KeptHubEvent {
    public final HubEvent event;
    public final boolean valid;
    public final boolean added;

    public KeptHubEvent(HubEvent event, boolean valid, boolean added) {
        this.event = event;
        this.valid = valid;
        this.added = added;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeptHubEvent)) {
            return false;
        }
        KeptHubEvent keptHubEvent = (KeptHubEvent) other;
        return Intrinsics.areEqual(this.event, keptHubEvent.event) && this.valid == keptHubEvent.valid && this.added == keptHubEvent.added;
    }

    public final int hashCode() {
        // Mixes the event's hash times 31 with valid, then adds added's hash. The event's hashCode
        // is called directly, so event must be non-null.
        return Boolean.hashCode(this.added) + BitUtils.mixBoolean(this.event.hashCode() * 31, 31, this.valid);
    }

    public final String toString() {
        return "KeptHubEvent(event=" + this.event + ", valid=" + this.valid + ", added=" + this.added + ')';
    }
}
