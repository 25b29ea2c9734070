// Hands on to kotlin.collections.CollectionsKt.removeAll(predicate).
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableFilters {
    private IterableFilters() {
    }

    /** removeAll(predicate): removes the elements for which the predicate is true. */
    public static boolean removeAll(Iterable iterable, Object predicate) {
        return CollectionsKt.removeAll(iterable, (Function1) predicate);
    }
}
