// Hands on to kotlin.collections.CollectionsKt (collectionSizeOrDefault, removeAll).
package app.collections;

public class IterableUtils extends collections.CollectionUtils2 {
    protected IterableUtils() {
    }

    /** removeAll(predicate): removes the elements for which the predicate is true. */
    public static boolean removeMatching(Iterable iterable, Object predicate) {
        return kotlin.collections.CollectionsKt.removeAll(iterable, (kotlin.jvm.functions.Function1) predicate);
    }
}
