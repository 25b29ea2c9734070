/*
 * Immutable record of one delivered message: a version, operation and message ids, sender,
 * recipient, content type, two expiry times, a content digest and the body. Equality compares all
 * ten fields. The hash folds them in declaration order, and toString lists them all in that order.
 */
package app.relay;

import bits.BitUtils;
import app.check.Intrinsics;
import app.ui2.TextHelpers;
import app.talrofen.util.HashUtils;

public final class HubDelivery {
    public final int v;
    public final String opId;
    public final String mid;
    public final String from;
    public final String to;
    public final String contentType;
    public final long midExpiresAt;
    public final long expiresAt;
    public final String contentSha256;
    public final String body;

    /**
     * Stores the arguments as given, with no null checks; a null body only fails later, in
     * hashCode.
     */
    public HubDelivery(int v, String opId, String mid, String from, String to, String contentType, long midExpiresAt, long expiresAt, String contentSha256, String body) {
        this.v = v;
        this.opId = opId;
        this.mid = mid;
        this.from = from;
        this.to = to;
        this.contentType = contentType;
        this.midExpiresAt = midExpiresAt;
        this.expiresAt = expiresAt;
        this.contentSha256 = contentSha256;
        this.body = body;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubDelivery)) {
            return false;
        }
        HubDelivery hubDelivery = (HubDelivery) other;
        // Compares v and the two expiry longs by value and the strings through
        // Intrinsics.areEqual, in field order, stopping at the first mismatch.
        return this.v == hubDelivery.v && Intrinsics.areEqual(this.opId, hubDelivery.opId) && Intrinsics.areEqual(this.mid, hubDelivery.mid) && Intrinsics.areEqual(this.from, hubDelivery.from) && Intrinsics.areEqual(this.to, hubDelivery.to) && Intrinsics.areEqual(this.contentType, hubDelivery.contentType) && this.midExpiresAt == hubDelivery.midExpiresAt && this.expiresAt == hubDelivery.expiresAt && Intrinsics.areEqual(this.contentSha256, hubDelivery.contentSha256) && Intrinsics.areEqual(this.body, hubDelivery.body);
    }

    public final int hashCode() {
        // Starts from v * 31, mixes in opId, mid, from, to and contentType, then the two expiry
        // longs, then contentSha256, and finally adds body's hash unmultiplied. body's hashCode is
        // called directly, so body must be non-null.
        return this.body.hashCode() + HashUtils.mixString(BitUtils.mixLong(this.expiresAt, BitUtils.mixLong(this.midExpiresAt, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.v) * 31, 31, this.opId), 31, this.mid), 31, this.from), 31, this.to), 31, this.contentType), 31), 31), 31, this.contentSha256);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HubDelivery(v=");
        sb2.append(this.v);
        sb2.append(", opId=");
        sb2.append(this.opId);
        sb2.append(", mid=");
        sb2.append(this.mid);
        sb2.append(", from=");
        sb2.append(this.from);
        sb2.append(", to=");
        sb2.append(this.to);
        sb2.append(", contentType=");
        sb2.append(this.contentType);
        sb2.append(", midExpiresAt=");
        sb2.append(this.midExpiresAt);
        sb2.append(", expiresAt=");
        sb2.append(this.expiresAt);
        sb2.append(", contentSha256=");
        sb2.append(this.contentSha256);
        sb2.append(", body=");
        // Ends with the full body text and the closing parenthesis, so large bodies make long
        // strings.
        return TextHelpers.appendTwo(sb2, this.body, ")");
    }
}
