// Hands on to kotlin.collections.CollectionsKt (buildList helpers, listOf(element)).
package y2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** build(): finishes a list builder (Kotlin returns the same builder, now read-only). */
    public static z2.b_2 a(z2.b_2 builder) {
        return (z2.b_2) (Object) CollectionsKt.build((List) (Object) builder);
    }

    /** createListBuilder(). */
    public static z2.b_2 b() {
        return (z2.b_2) (Object) CollectionsKt.createListBuilder();
    }

    /** listOf(element). */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
