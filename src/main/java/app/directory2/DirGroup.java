/*
 * Holds one group as an id, a name, a kind string and the ids of its members, with value equality
 * over all four. toJson writes memberIds straight into a JSONArray. Equality on memberIds depends
 * on order, so member lists [a, b] and [b, a] give different groups.
 */
package app.directory2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DirGroup {

    public final String id;

    public final String name;

    public final String kind;

    /**
     * Stored by reference with no null check. hashCode calls memberIds.hashCode(), so a group with
     * a null list throws when hashed.
     */
    public final List memberIds;

    public DirGroup(String id, String name, String kind, List memberIds) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.memberIds = memberIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirGroup)) {
            return false;
        }
        DirGroup that = (DirGroup) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        return Intrinsics.areEqual(this.memberIds, that.memberIds);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int result = (hashCode + this.name.hashCode()) * 31;
        result = (result + this.kind.hashCode()) * 31;
        return result + this.memberIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DirGroup(id=").append(this.id);
        builder.append(", name=").append(this.name);
        builder.append(", kind=").append(this.kind);
        builder.append(", memberIds=").append(this.memberIds);
        return builder.append(")").toString();
    }
}
