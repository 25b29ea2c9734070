// Hands on to kotlin.collections.CollectionsKt.first.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** first(). */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
