/*
 * Payload variant that records only why a payload was not opened. equals and hashCode depend on
 * the reason string alone.
 */
package app.dispatch;

import app.check.Checks;
import app.ui2.TextHelpers;

public final class UnopenedPayload implements Payload {
    public final String reason;


    public UnopenedPayload(String reason) {
        this.reason = reason;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UnopenedPayload) {
            UnopenedPayload that = (UnopenedPayload)other;
            if (Checks.isEqual(reason, that.reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null here, though equals tolerates null through Checks.isEqual.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as e.g. Unopened(reason=no key).
        return TextHelpers.appendAndClose(new StringBuilder("Unopened(reason="), reason, ")");
    }
}
