/*
 * Value record of an outcome: a result string, a reason, three flags and a message id, compared
 * and hashed field by field and printed in declaration order.
 */
package app.relay;

import bits.BitUtils;
import app.check.Intrinsics;
import app.ui2.TextHelpers;
import app.talrofen.util.HashUtils;

public final class Answer {
    public final String result;
    public final String reason;
    public final boolean storedNow;
    public final boolean withinSkew;
    public final boolean unjudged;
    public final long messageId;

    // Bits of defaults select the default value of each optional argument.
    public Answer(String result, String reason, boolean storedNow, boolean withinSkew, boolean unjudged, long messageId, int defaults) {
        this.result = result;
        // Bit 2 forces reason to the empty string, bits 4, 8 and 16 force the three flags to
        // false, and bit 32 forces messageId to 0. Bit 1 is not read, so result is always taken as
        // given. E.g. defaults 34 (2 + 32) keeps the flags but clears reason and messageId.
        this.reason = (defaults & 2) != 0 ? "" : reason;
        this.storedNow = (defaults & 4) != 0 ? false : storedNow;
        this.withinSkew = (defaults & 8) != 0 ? false : withinSkew;
        this.unjudged = (defaults & 16) != 0 ? false : unjudged;
        this.messageId = (defaults & 32) != 0 ? 0L : messageId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) other;
        // Compares the strings through Intrinsics.areEqual and the flags and id by value, stopping
        // at the first field that differs.
        return Intrinsics.areEqual(this.result, answer.result) && Intrinsics.areEqual(this.reason, answer.reason) && this.storedNow == answer.storedNow && this.withinSkew == answer.withinSkew && this.unjudged == answer.unjudged && this.messageId == answer.messageId;
    }

    public final int hashCode() {
        // Folds result's hash times 31, then reason and the three flags, through the mixing
        // helpers with multiplier 31, then adds the messageId hash unmultiplied. result's hashCode
        // is called directly, so it must be non-null for hashing.
        return Long.hashCode(this.messageId) + BitUtils.mixBoolean(BitUtils.mixBoolean(BitUtils.mixBoolean(HashUtils.mixString(this.result.hashCode() * 31, 31, this.reason), 31, this.storedNow), 31, this.withinSkew), 31, this.unjudged);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Answer(result=");
        sb2.append(this.result);
        sb2.append(", reason=");
        sb2.append(this.reason);
        sb2.append(", storedNow=");
        sb2.append(this.storedNow);
        sb2.append(", withinSkew=");
        sb2.append(this.withinSkew);
        sb2.append(", unjudged=");
        sb2.append(this.unjudged);
        sb2.append(", messageId=");
        return TextHelpers.appendLongAndText(this.messageId, ")", sb2);
    }
}
