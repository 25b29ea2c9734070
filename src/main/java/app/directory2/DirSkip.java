/*
 * Carries four strings (kind, id, reason, detail) with value equality over all of them.
 * DirectoryState.toJson writes each one as an object with those same four keys. The constructor
 * rejects only a null id or detail. hashCode calls hashCode on all four, so hashing needs kind and
 * reason non-null as well.
 */
package app.directory2;

import kotlin.jvm.internal.Intrinsics;

// DirSkip records one directory entry that was skipped, and why.
public final class DirSkip {

    public final String kind;

    public final String id;

    public final String reason;

    public final String detail;

    /**
     * id and detail are checked before anything is assigned, so a null in either throws without
     * building a partial object.
     */
    public DirSkip(String kind, String id, String reason, String detail) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.kind = kind;
        this.id = id;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirSkip)) {
            return false;
        }
        DirSkip that = (DirSkip) other;
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        // Fields are compared in the order kind, id, reason, detail, stopping at the first
        // difference.
        return Intrinsics.areEqual(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        int result = (hashCode + this.id.hashCode()) * 31;
        result = (result + this.reason.hashCode()) * 31;
        return result + this.detail.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DirSkip(kind=").append(this.kind);
        builder.append(", id=").append(this.id);
        builder.append(", reason=").append(this.reason);
        builder.append(", detail=").append(this.detail);
        return builder.append(")").toString();
    }
}
