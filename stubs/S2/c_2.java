// Compile-time name for kotlin.collections.IntIterator (build/aliases/kotlin-core.txt).
package S2;

/** The iterator of an int progression (IntProgressionIterator at run time). */
public abstract class c_2 implements java.util.Iterator<Integer> {
    /** Whether another element follows; reads go to RangeFields.hasNext. */
    public boolean j;

    /** nextInt() */
    public abstract int a();
}
