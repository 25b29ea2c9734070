// Hands on to kotlin.collections.EmptyMap (MapsKt.emptyMap()).
package y2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {
    }

    /** The shared empty map. */
    public static final Map c = MapsKt.emptyMap();
}
