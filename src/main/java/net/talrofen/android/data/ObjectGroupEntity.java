/*
 * Immutable object group row made of four required strings. Equality compares all four by value.
 * The hash combines id, type and label with multiplier 31 and adds the members hash last. A null
 * for any field fails in the constructor, so equals, toString and hashCode never meet a null
 * field.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Intrinsics;

import strings.StringBuilderUtils;

public final class ObjectGroupEntity {
    public final String id;
    public final String type;
    public final String label;
    public final String members;

    public ObjectGroupEntity(String id, String type, String label, String members) {
        // All four checks run before any assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(members, "members");
        this.id = id;
        this.type = type;
        this.label = label;
        this.members = members;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectGroupEntity)) {
            return false;
        }
        ObjectGroupEntity objectGroupEntity = (ObjectGroupEntity) other;
        return Intrinsics.areEqual(this.id, objectGroupEntity.id)
                && Intrinsics.areEqual(this.type, objectGroupEntity.type)
                && Intrinsics.areEqual(this.label, objectGroupEntity.label)
                && Intrinsics.areEqual(this.members, objectGroupEntity.members);
    }

    @Override
    public final String toString() {
        // Members is appended unchanged as one string, followed by the closing parenthesis.
        return StringBuilderUtils.appendTwo(new StringBuilder("ObjectGroupEntity(id=").append(this.id).append(", type=").append(this.type).append(", label=").append(this.label).append(", members="), this.members, ")");
    }

    @Override
    public final int hashCode() {
        // The hash seeds with id.hashCode() times 31 and folds in type and then label with 31.
        // Members' hash is added without a further multiply.
        return this.members.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.id.hashCode() * 31, 31, this.type), 31, this.label);
    }
}
