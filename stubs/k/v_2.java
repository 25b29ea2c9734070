// Compile-time name for androidx.collection.MutableIntObjectMap (build/aliases/libtail.txt).
package k;

public class v_2 {
    public v_2() {
    }

    /** set(key, value) */
    public native void i(int key, Object value);
}
