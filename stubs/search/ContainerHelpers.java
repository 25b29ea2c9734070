// Hands on to androidx.collection.internal.ContainerHelpersKt.binarySearch.
package search;

import androidx.collection.internal.ContainerHelpersKt;

/** Binary search over the sorted keys of a sparse array. */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** Index of key in the first size entries of keys, or ~insertionPoint. */
    public static int binarySearch(int size, long key, long[] keys) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
