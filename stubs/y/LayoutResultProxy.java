// Compile-time name for androidx.compose.foundation.text.TextLayoutResultProxy (build/aliases/coreutils.txt).
package y;

public final class LayoutResultProxy {
    private LayoutResultProxy() {
    }

    /** getValue(), read as the property a_2 */
    public native F0.H_2 getA_2();
}
