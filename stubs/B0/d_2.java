// Compile-time name for androidx.compose.ui.res.ResourceIdCache (build/aliases/coreutils.txt).
package B0;

public final class d_2 {
    private d_2() {
    }

    /** The resource id -> TypedValue map, read as the property a (redirected). */
    public native IdPathMap getA();
}
