/*
 * Value holder for two longs and a list, with equality over all three fields plus a hash and a
 * text form built from the same fields.
 */
package app.ui2;

import java.util.List;

public final class LinkSnapshot {
    public final long b;
    public final long a;
    public final List hearings;

    public LinkSnapshot(long a, long b, List hearings) {
        this.a = a;
        this.b = b;
        this.hearings = hearings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkSnapshot)) {
            return false;
        }
        LinkSnapshot linkSnapshot = (LinkSnapshot) obj;
        // Compares the cheaper longs first and only then compares the lists through M2.k_2.a.
        if (this.a != linkSnapshot.a || this.b != linkSnapshot.b) {
            return false;
        }
        if (M2.k_2.a(this.hearings, linkSnapshot.hearings)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Calls hearings.hashCode() directly, so hearings must be non-null here.
        return this.hearings.hashCode() + k.t_2.c(this.b, Long.hashCode(this.a) * 31, 31);
    }

    public final String toString() {
        return "Link(a=" + this.a + ", b=" + this.b + ", hearings=" + this.hearings + ")";
    }
}
