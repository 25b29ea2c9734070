// Compile-time name for kotlin.ranges.IntProgression built as an IntRange (build/aliases/kotlin-core.txt).
package S2;

/**
 * The code builds IntRange(first, last) as new d_2(first, last, 1); IntRange has no such
 * constructor, IntProgression(first, last, step) has, so this is an IntProgression at run time.
 * contains goes to RangeFields.contains.
 */
public class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    /** contains(value) */
    public boolean c(Object value) {
        throw new UnsupportedOperationException();
    }
}
