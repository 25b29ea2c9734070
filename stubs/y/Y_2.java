// Compile-time name for androidx.compose.foundation.text.LegacyTextFieldState (build/aliases/coreutils.txt).
package y;

public final class Y_2 {
    private Y_2() {
    }

    /** getLayoutResult() */
    public native LayoutResultProxy d();

    /** getLayoutCoordinates() */
    public native app.node.ComposeNodeLayout c();
}
