// Compile-time name for kotlin.Pair (build/aliases/transport.txt).
package app.tuple;

/** A pair of values; first and second are read through PairFields (getFirst/getSecond). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
