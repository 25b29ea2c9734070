// Hands on to kotlin.collections.EmptyList (CollectionsKt.emptyList()).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class Empty {
    protected Empty() {
    }

    /** The shared empty list. */
    public static final List INSTANCE = CollectionsKt.emptyList();
}
