// Hands on to kotlin.collections.CollectionsKt.addAll.
package app.collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionAppends {
    private CollectionAppends() {
    }

    /** destination.addAll(elements). */
    public static boolean appendAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
