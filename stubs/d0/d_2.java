// Compile-time name for androidx.compose.ui.geometry.Rect (build/aliases/coreutils.txt).
package d0;

public final class d_2 {
    private d_2() {
    }

    /** translate(offset) */
    public native d_2 j(long offset);
}
