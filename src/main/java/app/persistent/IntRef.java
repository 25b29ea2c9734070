/*
 * A mutable int holder whose toString shows the element and the hex form of its hash code.
 */
package app.persistent;

import app.check.Intrinsics;
import app.directory.AppScaffold;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        AppScaffold.checkRadix(16);
        // For example, element 5 with a hash code of 255 prints "IntRef(element = 5)@ff".
        String hex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
