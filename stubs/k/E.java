// Compile-time name for androidx.collection.MutableScatterMap (build/aliases/libtail.txt).
package k;

public class E {
    /** _size */
    public int e;

    public E() {
    }

    /** get */
    public native Object e(Object key);

    /** containsKey */
    public native boolean b(Object key);

    /** set */
    public native void i(Object key, Object value);
    /** clear */
    public native void a();
}
