/*
 * Value key that identifies one part of a multipart send by attempt string, part index and total
 * part count. Equality and hashing use all three fields, so it can serve as a map key.
 */
package app.sms;

public final class SmsPartKey {
    public final String attempt;
    public final int part;
    public final int parts;

    public SmsPartKey(String attempt, int part, int parts) {
        this.attempt = attempt;
        this.part = part;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsPartKey)) {
            return false;
        }
        SmsPartKey smsPartKey = (SmsPartKey) obj;
        if (!M2.k_2.a(this.attempt, smsPartKey.attempt)) {
            return false;
        }
        if (this.part != smsPartKey.part) {
            return false;
        }
        return this.parts == smsPartKey.parts;
    }

    @Override
    public final int hashCode() {
        // attempt.hashCode() is called directly, so a key built with a null attempt throws when
        // hashed even though equals copes with it through M2.k_2.a.
        return Integer.hashCode(this.parts) + n.j_2.a(this.part, this.attempt.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmsPartKey(attempt=");
        sb.append(this.attempt);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(", parts=");
        // The output looks like SmsPartKey(attempt=a1, part=2, parts=3).
        return A.b_2.n(sb, this.parts, ")");
    }
}
