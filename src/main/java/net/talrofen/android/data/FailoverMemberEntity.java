/*
 * Immutable value linking an interfaceId to a groupId with an int priority. getMembers in
 * FailoverGroupDao_Impl reads these rows back ordered by ascending priority. Only the two strings
 * are checked with Checks.paramNotNull, so priority accepts any int, including zero and negatives.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Checks;

public final class FailoverMemberEntity {

    public final String groupId;
    public final String interfaceId;
    public final int priority;

    public FailoverMemberEntity(String groupId, String interfaceId, int priority) {
        Checks.paramNotNull(groupId, "groupId");
        Checks.paramNotNull(interfaceId, "interfaceId");
        this.groupId = groupId;
        this.interfaceId = interfaceId;
        this.priority = priority;
    }

    public String toString() {
        // Uses HashUtils.appendIntAndClose rather than TextHelpers.appendAndClose because the last
        // field is a primitive int.
        return HashUtils.appendIntAndClose(new StringBuilder("FailoverMemberEntity(groupId=").append(this.groupId)
                .append(", interfaceId=").append(this.interfaceId)
                .append(", priority="), this.priority, ")");
    }

    public int hashCode() {
        int hash = HashUtils.combineString(this.groupId.hashCode() * 31, 31, this.interfaceId);
        // Integer.hashCode returns the value itself, so a priority of 5 adds exactly 5 to the
        // combined string hash.
        return Integer.hashCode(this.priority) + hash;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof FailoverMemberEntity) {
            FailoverMemberEntity o = (FailoverMemberEntity) other;
            if (!Checks.equal(this.groupId, o.groupId)) return false;
            if (!Checks.equal(this.interfaceId, o.interfaceId)) return false;
            // Priority is a primitive and is compared directly, not through Checks.equal like the
            // strings.
            if (this.priority != o.priority) return false;
            return true;
        }
        return false;
    }
}
