// Hands on to kotlin.collections.CollectionsKt (iterable and list extension functions).
package y2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** contains(element). */
    public static boolean v(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct(). */
    public static List w(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** dropLast(1). */
    public static List y(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** first(). */
    public static Object C(List list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(index). */
    public static Object D(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with Kotlin's default mask: bit 0
     * separator, bits 1-2 prefix/postfix, bit 5 transform.
     */
    public static String H(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }

    /** last(). */
    public static Object I(List list) {
        return CollectionsKt.last(list);
    }

    /** single(). */
    public static Object R(List list) {
        return CollectionsKt.single(list);
    }

    /** firstOrNull(). */
    public static Object S(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** sortedWith(comparator). */
    public static List V(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n). */
    public static List W(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList(). */
    public static List a0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(), an ArrayList. */
    public static ArrayList c0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet(). */
    public static Set f0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
