// Compile-time name for androidx.compose.ui.text.TextLayoutResult (build/aliases/coreutils.txt).
package F0;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class H_2 {
    private H_2() {
    }

    /** getMultiParagraph(), read as the property b */
    public native n_2 getB();

    /** getLineForOffset(offset) */
    public native int f(int offset);

    /** getLineStart(line) */
    public native int i(int line);

    /** getLineEnd(line, visibleEnd) */
    public native int e(int line, boolean visibleEnd);

    /** getParagraphDirection(offset) */
    public native ResolvedTextDirection j(int offset);

    /** getBidiRunDirection(offset) */
    public native ResolvedTextDirection a(int offset);
}
