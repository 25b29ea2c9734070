/*
 * Stores long keys in ascending order in a parallel array with their values, where size counts the
 * slots in use. The constructor keeps the given arrays as they are. indexOfKey finds a key by
 * binary search, and withEntry builds a new instance instead of changing this one.
 */
package app.persistent;

public final class LongKeyedArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyedArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        // An empty array gives high = -1 and falls through to return -1, the insertion point 0
        // encoded.
        int high = size - 1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            // With one key there is no loop: an equal key gives 0, a larger key -2 (insert at 1)
            // and a smaller key -1 (insert at 0).
            if (high != 0) {
                while (low <= high) {
                    // The + binds before >>>, so this is (low + high) >>> 1, and the unsigned
                    // shift keeps the midpoint right even if the sum passes Integer.MAX_VALUE.
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // A miss returns -(low + 1). For keys [10, 20, 30] and key 25, low ends at 2 and
                // the result is -3.
                low++;
                return -low;
            }
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first < key) {
                return -2;
            }
        }
        return -1;
    }

    // Returns a copy holding the non-null entries plus the new one, ordered by key.
    public final LongKeyedArray withEntry(Object obj, long key) {
        // Null values are dropped from the copy. An existing entry with a key equal to the new one
        // is kept, and the new entry is placed after it.
        Object[] values = this.values;
        int target = 0;
        int count = 0;
        for (Object element : values) {
            if (element != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (target >= newSize || source >= size) {
                    break;
                }
                long current = keys[source];
                Object value = values[source];
                if (current > key) {
                    newKeys[target] = key;
                    newValues[target] = obj;
                    target++;
                    break;
                }
                if (value != null) {
                    newKeys[target] = current;
                    newValues[target] = value;
                    target++;
                }
                source++;
            }
            // The source ran out before any larger key appeared, so the new entry takes the last
            // slot, index count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = obj;
            } else {
                // Copies the remaining non-null entries after the inserted one. For example, keys
                // [10, 30] plus key 20 give [10, 20, 30].
                while (target < newSize) {
                    long current = keys[source];
                    Object value = values[source];
                    if (value != null) {
                        newKeys[target] = current;
                        newValues[target] = value;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = obj;
        }
        return new LongKeyedArray(newSize, newKeys, newValues);
    }
}
