// Compile-time name for kotlin.Pair (build/aliases/kotlin-core.txt).
package x2;

/** A pair of values; the code reads first and second as the fields c and d (see TupleFields). */
public final class f_2 {
    public final Object c;
    public final Object d;

    public f_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
