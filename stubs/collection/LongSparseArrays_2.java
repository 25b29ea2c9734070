// Hands on to androidx.collection.LongSparseArray.put with the arguments in the real order.
package collection;

/** Redirect target for LongSparseArray.put(value, key). */
public final class LongSparseArrays_2 {
    private LongSparseArrays_2() {
    }

    public static void put(LongSparseArray array, Object value, long key) {
        ((androidx.collection.LongSparseArray<Object>) (Object) array).put(key, value);
    }
}
