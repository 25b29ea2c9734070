/*
 * Ordered list of field values with element-wise equality, built either from an existing List or
 * from varargs.
 */
package app.directory;

import app.check.Intrinsics;
import app.collections.ByteArrays;

import java.util.List;

public final class ListValue extends LxmfFieldValue {
    public final List items;

    /**
     * Keeps the caller's list as given, so later changes to that list show through this value.
     */
    public ListValue(List list) {
        this.items = list;
    }

    public ListValue(LxmfFieldValue... values) {
        List list = ByteArrays.toList(values);
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListValue)) {
            return false;
        }
        ListValue listValue = (ListValue) obj;
        // List equality compares items in order using each item's own equals, so nested values
        // compare by content.
        if (!Intrinsics.areEqual(this.items, listValue.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.items;
        return "MpArray(items=" + list + ")";
    }
}
