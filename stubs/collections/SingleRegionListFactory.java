// Hands on to kotlin.collections.CollectionsKt.listOf(element).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class SingleRegionListFactory {
    protected SingleRegionListFactory() {
    }

    /** listOf(element). */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element). */
    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
