// Compile-time name for androidx.compose.ui.res.ImageVectorCache (build/aliases/coreutils.txt).
package B0;

public final class c_2 {
    private c_2() {
    }

    /** The key -> WeakReference(entry) map, read as the property a (redirected). */
    public native java.util.Map getA();
}
