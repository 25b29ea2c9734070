/*
 * Immutable group membership pairing a name with a role, compared, hashed and printed by both
 * values.
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotGroup {
    public final String name;
    public final String role;

    public CotGroup(String name, String role) {
        this.name = name;
        this.role = role;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotGroup)) {
            return false;
        }
        CotGroup cotGroup = (CotGroup) other;
        if (!k_2.a(this.name, cotGroup.name) || !k_2.a(this.role, cotGroup.role)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes name.hashCode() * 31 + role.hashCode(); both are dereferenced, so both must be
        // non-null when hashing; createEvent passes two string literals.
        return this.role.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotGroup(name=");
        sb.append(this.name);
        sb.append(", role=");
        return TextHelpers.appendTwo(sb, this.role, ")");
    }
}
