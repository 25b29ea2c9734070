// Hands on to kotlin.collections.SetsKt.plus.
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    /** plus(element). */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
