/*
 * Immutable value for a failover group with an id, a label and a mode, each of which must pass
 * Checks.paramNotNull in the constructor. equals and hashCode both cover all three fields, so
 * equal objects keep equal hash codes, and toString prints the fields in declaration order.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Checks;

import app.ui2.TextHelpers;

public final class FailoverGroupEntity {

    public final String id;
    public final String label;
    public final String mode;

    public FailoverGroupEntity(String id, String label, String mode) {
        Checks.paramNotNull(id, "id");
        Checks.paramNotNull(label, "label");
        Checks.paramNotNull(mode, "mode");
        this.id = id;
        this.label = label;
        this.mode = mode;
    }

    public String toString() {
        return TextHelpers.appendAndClose(new StringBuilder("FailoverGroupEntity(id=").append(this.id)
                .append(", label=").append(this.label)
                .append(", mode="), this.mode, ")");
    }

    public int hashCode() {
        // Starts from id's hash times 31, folds in label through HashUtils.combineString, then
        // adds mode's hash without a further multiply.
        int hash = HashUtils.combineString(this.id.hashCode() * 31, 31, this.label);
        return this.mode.hashCode() + hash;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a FailoverGroupEntity, including null, falls through to false.
        if (other instanceof FailoverGroupEntity) {
            FailoverGroupEntity o = (FailoverGroupEntity) other;
            if (!Checks.equal(this.id, o.id)) return false;
            if (!Checks.equal(this.label, o.label)) return false;
            if (!Checks.equal(this.mode, o.mode)) return false;
            return true;
        }
        return false;
    }
}
