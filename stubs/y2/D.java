// Hands on to kotlin.collections.SetsKt (plus, minus, setOf).
package y2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class D {
    private D() {
    }

    /** plus(element); Kotlin returns a LinkedHashSet. */
    public static LinkedHashSet e(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    /** plus(elements). */
    public static Set f(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** minus(element); Kotlin returns a LinkedHashSet. */
    public static LinkedHashSet g(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }

    /** setOf(elements). */
    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        return SetsKt.setOf(elements);
    }
}
