// Compile-time name for kotlin.Pair (build/aliases/iridium.txt).
package app.tuples;

/** A pair of values, built by the code as map entries. */
public class ValuePair {
    public ValuePair(Object first, Object second) {
    }
}
