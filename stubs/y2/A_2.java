// Hands on to kotlin.collections.MapsKt (mapOf, mapCapacity).
package y2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int f(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pairs); x2.f_2 is kotlin.Pair at run time. */
    public static Map h(x2.f_2... pairs) {
        Object[] given = pairs;
        Pair[] real = new Pair[given.length];
        for (int i = 0; i < given.length; i++) {
            real[i] = (Pair) given[i];
        }
        return MapsKt.mapOf(real);
    }
}
