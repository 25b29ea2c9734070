// Hands on to kotlin.collections.CollectionsKt.listOf(elements).
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class RegionListFactory {
    protected RegionListFactory() {
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
