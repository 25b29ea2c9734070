// Hands on to kotlin.collections.CollectionsKt (addAll, plus, joinToString, toList, toMutableList, sortedWith).
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }

    /** destination.addAll(elements). */
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** plus(elements). */
    public static List combine(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with Kotlin's default mask: bit 0
     * separator, bits 1-2 prefix/postfix, bit 5 transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }

    /** toList(): a copy. */
    public static List snapshot(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(), an ArrayList. */
    public static ArrayList toArrayList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toList(). */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
