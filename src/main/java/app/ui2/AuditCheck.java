/*
 * Holds the result of an audit check as an immutable value: the int valid, the int position
 * brokenAt and an optional brokenEntryId. equals, hashCode and toString are all built from these
 * three fields, so two checks with the same values compare and hash alike.
 */
package app.ui2;

public final class AuditCheck {
    public final int valid;

    public final int brokenAt;

    /**
     * May be null; hashCode then adds nothing for it.
     */
    public final Long brokenEntryId;

    public AuditCheck(int valid, int brokenAt, Long brokenEntryId) {
        this.valid = valid;
        this.brokenAt = brokenAt;
        this.brokenEntryId = brokenEntryId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuditCheck)) {
            return false;
        }
        AuditCheck other = (AuditCheck) object;
        if (this.valid != other.valid) {
            return false;
        }
        if (this.brokenAt != ((AuditCheck) object).brokenAt) {
            return false;
        }
        if (!M2.k_2.a(this.brokenEntryId, ((AuditCheck) object).brokenEntryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // valid's hash times 31 starts the chain, brokenAt is folded in next, and brokenEntryId's
        // hash is added only when it is not null.
        int i2 = Integer.hashCode(this.valid) * 31;
        int hashOfValues2 = n.j_2.a(this.brokenAt, i2, 31);
        Long brokenEntryId = this.brokenEntryId;
        if (brokenEntryId != null) {
            hashOfValues2 += brokenEntryId.hashCode();
        }
        return hashOfValues2;
    }

    @Override
    public final String toString() {
        return "AuditCheck(valid=" + this.valid + ", brokenAt=" + this.brokenAt + ", brokenEntryId=" + this.brokenEntryId + ")";
    }
}
