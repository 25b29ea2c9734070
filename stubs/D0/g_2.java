// Compile-time name for androidx.compose.ui.semantics.ScrollAxisRange (build/aliases/coreutils.txt).
package D0;

public final class g_2 {
    private g_2() {
    }

    /** getMaxValue(), read as the property b */
    public native L2.a getB();
}
