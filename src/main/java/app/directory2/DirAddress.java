/*
 * Holds one address as three strings and an integer rank, with value semantics over all four.
 * Nothing is null-checked at construction, but hashCode dereferences kind, value and label. An
 * address with any of them null can still be compared with equals, but it throws when hashed.
 * DirectoryState.toJson writes it as kind, value, label and primary_rank.
 */
package app.directory2;

import kotlin.jvm.internal.Intrinsics;

// DirAddress is one address at which a contact can be reached.
public final class DirAddress {

    public final String kind;

    public final String value;

    public final String label;

    public final int primaryRank;

    /**
     * The rank is the first parameter, unlike its place after the strings in equals, hashCode and
     * toString, so callers must pass it first.
     */
    public DirAddress(int primaryRank, String kind, String value, String label) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.primaryRank = primaryRank;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirAddress)) {
            return false;
        }
        DirAddress that = (DirAddress) other;
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        return this.primaryRank == that.primaryRank;
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        result = (result + this.value.hashCode()) * 31;
        result = (result + this.label.hashCode()) * 31;
        return result + Integer.hashCode(this.primaryRank);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DirAddress(kind=").append(this.kind);
        builder.append(", value=").append(this.value);
        builder.append(", label=").append(this.label);
        builder.append(", primaryRank=").append(this.primaryRank);
        return builder.append(")").toString();
    }
}
