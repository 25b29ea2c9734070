// Hands on to kotlin.collections.EmptyList (CollectionsKt.emptyList()).
package y2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    /** The shared empty list. */
    public static final List c = CollectionsKt.emptyList();
}
