// Compile-time name for kotlin.ranges.IntProgression (build/aliases/kotlin-core.txt).
package S2;

/** An arithmetic progression of ints (IntRange is one with step 1). */
public class b_2 implements Iterable<Integer> {
    /** last (private in IntProgression; reads go to RangeFields.last) */
    public final int d;
    /** step (private in IntProgression; reads go to RangeFields.step) */
    public final int j;

    public b_2(int first, int last, int step) {
        d = last;
        j = step;
    }

    /** Real return type kotlin.collections.IntIterator. */
    @Override
    public c_2 iterator() {
        throw new UnsupportedOperationException();
    }
}
