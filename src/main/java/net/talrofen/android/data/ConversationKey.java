/*
 * Immutable value holding a sender, a hexKey and a label, all three of which must pass
 * Checks.paramNotNull in the constructor before they are assigned. toString, hashCode and equals
 * all read exactly these three fields, so equals and hashCode stay in step with each other.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Checks;

import app.ui2.TextHelpers;

public final class ConversationKey {

    public final String sender;
    public final String hexKey;
    public final String label;

    public ConversationKey(String sender, String hexKey, String label) {
        Checks.paramNotNull(sender, "sender");
        Checks.paramNotNull(hexKey, "hexKey");
        Checks.paramNotNull(label, "label");
        this.sender = sender;
        this.hexKey = hexKey;
        this.label = label;
    }

    public String toString() {
        return TextHelpers.appendAndClose(new StringBuilder("ConversationKey(sender=").append(this.sender)
                .append(", hexKey=").append(this.hexKey)
                .append(", label="), this.label, ")");
    }

    /**
     * Seeds the hash with sender's hash times 31, folds in hexKey through HashUtils.combineString,
     * then adds label's hash. sender and label are dereferenced directly here, which relies on the
     * constructor checks.
     */
    public int hashCode() {
        int hash = HashUtils.combineString(this.sender.hashCode() * 31, 31, this.hexKey);
        return this.label.hashCode() + hash;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a ConversationKey, including null, returns false before the field
        // comparisons run.
        if (!(other instanceof ConversationKey)) return false;
        ConversationKey o = (ConversationKey) other;
        if (!Checks.equal(this.sender, o.sender)) return false;
        if (!Checks.equal(this.hexKey, o.hexKey)) return false;
        return Checks.equal(this.label, o.label);
    }
}
