// Compile-time name for androidx.collection.LongSparseArray (build/aliases/dataholder.txt).
package collection;

/** Map from long keys to objects; put takes the value first, as the code calls it. */
public class LongSparseArray {
    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseArray(int initialCapacity) {
    }

    /** put(key, value) of the real class, arguments swapped (LongSparseArrays_2.put). */
    public void put(Object value, long key) {
    }
}
