// Compile-time name for androidx.compose.ui.semantics.SemanticsConfiguration (build/aliases/coreutils.txt).
package D0;

public final class SemanticsConfig {
    private SemanticsConfig() {
    }

    /** The property map, read as the property c (redirected to a read-only view). */
    public native java.util.Map getC();
}
