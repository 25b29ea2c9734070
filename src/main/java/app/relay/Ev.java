/*
 * HubItem variant that carries one HubEvent, with its equality, hash and text form taken from that
 * event.
 */
package app.relay;

import app.check.Intrinsics;

public final class Ev extends HubItem {
    public final HubEvent event;

    public Ev(HubEvent event) {
        this.event = event;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ev)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((Ev) other).event);
    }

    public final int hashCode() {
        // The event must be non-null here, since its hashCode is called directly.
        return this.event.hashCode();
    }

    public final String toString() {
        return "Ev(event=" + this.event + ')';
    }
}
