// Compile-time name for androidx.compose.ui.text.MultiParagraph (build/aliases/coreutils.txt).
package F0;

public final class n_2 {
    private n_2() {
    }

    /** getLineForVerticalPosition(y) */
    public native int c(float y);

    /** getLineTop(line) */
    public native float d(int line);

    /** getLineBottom(line) */
    public native float b(int line);

    /** getWidth(), read as the property d */
    public native float getD();

    /** getRangeForRect(rect, granularity, inclusionStrategy): a packed TextRange */
    public native long f(d0.d_2 rect, int granularity, androidx.compose.ui.text.TextInclusionStrategy inclusion);
}
