/*
 * Holds one contact's identity strings (id, display name, org, role, team) and its address list,
 * with value equality over all six fields. DirectoryState.toJson casts each element of addresses
 * to DirAddress, so the list must hold only DirAddress objects. No field is null-checked here, but
 * hashCode calls hashCode on every one, so hashing needs all six non-null.
 */
package app.directory2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// DirContact is one person in the directory, with the addresses that reach them.
public final class DirContact {

    public final String id;

    public final String displayName;

    public final String org;

    public final String role;

    public final String team;

    /**
     * The constructor keeps the caller's list reference, so later changes to that list show
     * through this contact and change its hash.
     */
    public final List addresses;

    public DirContact(String id, String displayName, String org, String role, String team, List addresses) {
        this.id = id;
        this.displayName = displayName;
        this.org = org;
        this.role = role;
        this.team = team;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirContact)) {
            return false;
        }
        DirContact that = (DirContact) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.org, that.org)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team, that.team)) {
            return false;
        }
        // List equality depends on order, so the same addresses in a different order make two
        // contacts unequal.
        return Intrinsics.areEqual(this.addresses, that.addresses);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int result = (hashCode + this.displayName.hashCode()) * 31;
        result = (result + this.org.hashCode()) * 31;
        result = (result + this.role.hashCode()) * 31;
        result = (result + this.team.hashCode()) * 31;
        return result + this.addresses.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DirContact(id=").append(this.id);
        builder.append(", displayName=").append(this.displayName);
        builder.append(", org=").append(this.org);
        builder.append(", role=").append(this.role);
        builder.append(", team=").append(this.team);
        builder.append(", addresses=").append(this.addresses);
        return builder.append(")").toString();
    }
}
