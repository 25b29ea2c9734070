/*
 * Immutable link from an event to another uid, carrying a type and a relation, compared, hashed
 * and printed over all three fields.
 */
package app.cot;

import M2.k_2;
import app.talrofen.util.HashUtils;
import app.ui2.TextHelpers;

public final class CotLink {
    public final String relation;
    public final String type;
    public final String uid;

    /**
     * Arguments come as uid, type, relation.
     */
    public CotLink(String uid, String type, String relation) {
        k_2.f(uid, "uid");
        this.uid = uid;
        this.type = type;
        this.relation = relation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotLink)) {
            return false;
        }
        CotLink cotLink = (CotLink) other;
        if (!k_2.a(this.uid, cotLink.uid) || !k_2.a(this.type, cotLink.type) || !k_2.a(this.relation, cotLink.relation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // uid.hashCode() * 31 is combined with type, then relation.hashCode() is added; uid and
        // relation are dereferenced, so both must be non-null for hashing.
        return this.relation.hashCode() + HashUtils.combine(this.uid.hashCode() * 31, 31, this.type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotLink(uid=");
        sb.append(this.uid);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", relation=");
        return TextHelpers.appendTwo(sb, this.relation, ")");
    }
}
