// Compile-time name for kotlin.Triple (build/aliases/kotlin-core.txt).
package x2;

/** Three values; the code reads first, second and third as the fields c, d and j (see TupleFields). */
public final class l_2 {
    public final Object c;
    public final Object d;
    public final Object j;

    public l_2(Object c, Object d, Object j) {
        this.c = c;
        this.d = d;
        this.j = j;
    }
}
