// Hands on to kotlin.collections.CollectionsKt.toMutableList.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class IterableJoiner {
    private IterableJoiner() {
    }

    /** toMutableList(), an ArrayList. */
    public static ArrayList toArrayList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
