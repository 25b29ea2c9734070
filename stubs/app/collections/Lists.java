// Hands on to kotlin.collections.CollectionsKt.plus.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** plus(elements); Kotlin returns an ArrayList. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }
}
