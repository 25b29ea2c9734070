// Hands on to kotlin.collections.EmptyMap (MapsKt.emptyMap(); the class itself is not public).
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    private EmptyMap() {
    }

    /** The shared empty map. */
    public static final Map INSTANCE = MapsKt.emptyMap();
}
