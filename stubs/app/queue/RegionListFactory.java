// Hands on to kotlin.collections.CollectionsKt.arrayListOf(elements).
package app.queue;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class RegionListFactory {
    private RegionListFactory() {
    }

    /** arrayListOf(elements): a new mutable list holding the elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> fromArray(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
