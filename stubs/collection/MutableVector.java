// Compile-time name for androidx.compose.runtime.collection.MutableVector (build/aliases/listlambda.txt).
package collection;

public final class MutableVector {
    /** remove */
    public native boolean m(Object element);
}
