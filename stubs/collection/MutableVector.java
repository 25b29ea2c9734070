// Compile-time name for androidx.compose.runtime.collection.MutableVector (build/aliases/w7-listlambda.txt).
package collection;

public final class MutableVector {
    /** remove */
    public native boolean m(Object element);
}
