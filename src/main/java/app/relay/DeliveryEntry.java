/*
 * Holds an immutable delivery record of twelve fields: identifiers, content type and hash, three
 * timestamps and two flags. Equality and hashing cover every field, so two entries match only when
 * all twelve agree.
 */
package app.relay;

public final class DeliveryEntry {
    public final long committedAt;
    public final String contentSha256;
    public final String contentType;
    public final long expiresAt;
    public final long messageId;
    public final String mid;
    public final long midExpiresAt;
    public final String opId;
    public final String origin;
    public final String recipient;
    public final boolean unjudged;
    public final boolean withinSkew;

    /**
     * Each of the six String arguments is passed with its own name to M2.k_2.f before any field is
     * set. The longs and booleans are stored as given, and no ordering between the three
     * timestamps is enforced here.
     */
    public DeliveryEntry(String origin, String opId, String mid, String recipient, String contentType, long midExpiresAt, long expiresAt, String contentSha256, long messageId, long committedAt, boolean withinSkew, boolean unjudged) {
        M2.k_2.f(origin, "origin");
        M2.k_2.f(opId, "opId");
        M2.k_2.f(mid, "mid");
        M2.k_2.f(recipient, "recipient");
        M2.k_2.f(contentType, "contentType");
        M2.k_2.f(contentSha256, "contentSha256");
        this.origin = origin;
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
        this.contentType = contentType;
        this.midExpiresAt = midExpiresAt;
        this.expiresAt = expiresAt;
        this.contentSha256 = contentSha256;
        this.messageId = messageId;
        this.committedAt = committedAt;
        this.withinSkew = withinSkew;
        this.unjudged = unjudged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryEntry)) {
            return false;
        }
        DeliveryEntry that = (DeliveryEntry) other;
        // Strings are compared through M2.k_2.a, and the four longs and two booleans with ==. The
        // order of the checks only decides how soon a mismatch ends the chain.
        return M2.k_2.a(this.origin, that.origin) && M2.k_2.a(this.opId, that.opId) && M2.k_2.a(this.mid, that.mid) && M2.k_2.a(this.recipient, that.recipient) && M2.k_2.a(this.contentType, that.contentType) && this.midExpiresAt == that.midExpiresAt && this.expiresAt == that.expiresAt && M2.k_2.a(this.contentSha256, that.contentSha256) && this.messageId == that.messageId && this.committedAt == that.committedAt && this.withinSkew == that.withinSkew && this.unjudged == that.unjudged;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, starting from origin,
        // and lets int overflow wrap. Each long uses Long.hashCode(v), which is (int)(v ^ (v >>>
        // 32)), so messageId 5 contributes 5. Each String's hashCode is called directly, so a null
        // string throws NullPointerException here.
        int result = this.origin.hashCode();
        return (((((((((((((((((((((result * 31) + this.opId.hashCode()) * 31) + this.mid.hashCode()) * 31) + this.recipient.hashCode()) * 31) + this.contentType.hashCode()) * 31) + Long.hashCode(this.midExpiresAt)) * 31) + Long.hashCode(this.expiresAt)) * 31) + this.contentSha256.hashCode()) * 31) + Long.hashCode(this.messageId)) * 31) + Long.hashCode(this.committedAt)) * 31) + Boolean.hashCode(this.withinSkew)) * 31) + Boolean.hashCode(this.unjudged);
    }

    @Override
    public final String toString() {
        // The prefix is Entry rather than the class name, and every field is printed,
        // contentSha256 included.
        return "Entry(origin=" + this.origin + ", opId=" + this.opId + ", mid=" + this.mid + ", recipient=" + this.recipient + ", contentType=" + this.contentType + ", midExpiresAt=" + this.midExpiresAt + ", expiresAt=" + this.expiresAt + ", contentSha256=" + this.contentSha256 + ", messageId=" + this.messageId + ", committedAt=" + this.committedAt + ", withinSkew=" + this.withinSkew + ", unjudged=" + this.unjudged + ")";
    }
}
