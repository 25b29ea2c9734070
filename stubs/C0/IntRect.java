// Compile-time name for androidx.compose.ui.unit.IntRect (build/aliases/coreutils.txt).
package C0;

/** Integer bounds; the code reads left, top, right and bottom as a, b, c and d. */
public final class IntRect {
    private IntRect() {
    }

    public native int getA();

    public native int getB();

    public native int getC();

    public native int getD();
}
