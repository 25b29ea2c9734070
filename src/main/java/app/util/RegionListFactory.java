package app.util;

import java.util.List;

/** Read-only lists from arrays: hands on to kotlin.collections.CollectionsKt.listOf (see lists.RegionListFactory). */
public final class RegionListFactory {
    private RegionListFactory() {
    }

    /** listOf(elements): the elements in array order. */
    public static List listOf(Object[] elements) {
        return lists.RegionListFactory.of(elements);
    }
}
