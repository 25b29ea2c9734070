/*
 * Wraps a non-null string as a field value; MapValue.findByStringKey matches map keys against it.
 */
package app.directory;

import app.check.Intrinsics;
import app.ui2.TextHelpers;

public final class StringValue extends LxmfFieldValue {
    public final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StringValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, consistent with equals on the string.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the raw string in the type label, for example MpStr(value=abc).
        return TextHelpers.appendTwo(new StringBuilder("MpStr(value="), this.value, ")");
    }
}
