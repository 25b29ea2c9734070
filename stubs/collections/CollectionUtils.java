// Hands on to kotlin.collections.CollectionsKt and MapsKt (firstOrNull, plus, sortedWith).
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** firstOrNull(). */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus(elements). */
    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** map.plus(pair); the entry is a kotlin.Pair at run time. */
    public static Map plusEntry(Map map, Object pair) {
        return MapsKt.plus(map, (Pair) pair);
    }

    /** sortedWith(comparator). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
