// Hands on to kotlin.collections.CollectionsKt and MapsKt (listOf, listOfNotNull, mapOf).
package app.collections;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(elements). */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** mapOf(pairs); each entry is a kotlin.Pair at run time. */
    public static Map mapOf(Object[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = (Pair) pairs[i];
        }
        return MapsKt.mapOf(real);
    }

    /** mapOf(pair); the entry is a kotlin.Pair at run time. */
    public static Map singletonMap(Object pair) {
        return MapsKt.mapOf((Pair) pair);
    }
}
