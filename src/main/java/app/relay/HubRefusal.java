/*
 * Refusal record naming an operation id, a message id and a reason. Its version is fixed at 1 and
 * appears only in the hash seed and the text form.
 */
package app.relay;

import app.ui2.TextHelpers;
import app.talrofen.util.HashUtils;

public final class HubRefusal {
    public final String opId;
    public final String mid;
    public final String reason;

    public HubRefusal(String opId, String mid, String reason) {
        this.opId = opId;
        this.mid = mid;
        this.reason = reason;
    }

    /**
     * Calls String.equals on this instance's fields, so all three must be non-null for a
     * comparison with another HubRefusal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HubRefusal) {
                HubRefusal hubRefusal = (HubRefusal) other;
                if (this.opId.equals(hubRefusal.opId) && this.mid.equals(hubRefusal.mid) && this.reason.equals(hubRefusal.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the hash with the fixed version (1 * 31 = 31), then mixes in opId and mid and adds
        // reason's hash unmultiplied.
        return this.reason.hashCode() + HashUtils.mixString(HashUtils.mixString(Integer.hashCode(1) * 31, 31, this.opId), 31, this.mid);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HubRefusal(v=1, opId=");
        sb2.append(this.opId);
        sb2.append(", mid=");
        sb2.append(this.mid);
        sb2.append(", reason=");
        return TextHelpers.appendTwo(sb2, this.reason, ")");
    }
}
