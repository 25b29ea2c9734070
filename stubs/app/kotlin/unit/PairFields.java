// Hands on to kotlin.Pair's getters (its fields are private): the redirects of app.kotlin.unit.ValuePair.
package app.kotlin.unit;

public final class PairFields {
    private PairFields() {
    }

    public static Object first(ValuePair pair) {
        return ((kotlin.Pair) (Object) pair).getFirst();
    }

    public static Object second(ValuePair pair) {
        return ((kotlin.Pair) (Object) pair).getSecond();
    }
}
