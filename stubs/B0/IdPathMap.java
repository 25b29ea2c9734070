// Compile-time name for androidx.collection.MutableIntObjectMap (build/aliases/coreutils.txt).
package B0;

public final class IdPathMap {
    /** keys */
    public int[] b;
    /** values */
    public Object[] c;

    private IdPathMap() {
    }

    /** get(key) */
    public native Object f(int key);

    /** The slot to store key in (redirected). */
    public native int d(int key);
}
