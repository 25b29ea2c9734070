// Hands on to kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package y2;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int m(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
