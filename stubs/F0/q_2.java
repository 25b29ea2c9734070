// Compile-time name for androidx.compose.ui.text.ParagraphInfo (build/aliases/coreutils.txt).
package F0;

/** Read as properties b..g: start/end index, start/end line index, top, bottom. */
public final class q_2 {
    private q_2() {
    }

    public native int getB();

    public native int getC();

    public native int getD();

    public native int getE();

    public native float getF();

    public native float getG();
}
