// Compile-time name for kotlinx.coroutines.sync.MutexImpl (build/aliases/kotlinx.txt).
package g3;

public class d_2 implements a {
    /** unlock(owner) */
    public void e(Object owner) {
        throw new UnsupportedOperationException();
    }
}
