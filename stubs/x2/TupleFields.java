// Hands the field reads of x2.f_2 / x2.l_2 (kotlin.Pair / kotlin.Triple) on to their getters.
package x2;

/** REDIRECT targets: kotlin.Pair and kotlin.Triple keep their fields private. */
public final class TupleFields {
    private TupleFields() {
    }

    /** pair.first */
    public static Object first(f_2 pair) {
        return ((kotlin.Pair<?, ?>) (Object) pair).getFirst();
    }

    /** pair.second */
    public static Object second(f_2 pair) {
        return ((kotlin.Pair<?, ?>) (Object) pair).getSecond();
    }

    /** triple.first */
    public static Object first(l_2 triple) {
        return ((kotlin.Triple<?, ?, ?>) (Object) triple).getFirst();
    }

    /** triple.second */
    public static Object second(l_2 triple) {
        return ((kotlin.Triple<?, ?, ?>) (Object) triple).getSecond();
    }

    /** triple.third */
    public static Object third(l_2 triple) {
        return ((kotlin.Triple<?, ?, ?>) (Object) triple).getThird();
    }
}
