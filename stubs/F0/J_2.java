// Hands on to androidx.compose.ui.text.TextRange in its packed form (start in the high 32 bits,
// end in the low 32 bits, as TextRangeKt.TextRange packs it).
package F0;

import androidx.compose.ui.text.TextRangeKt;

public final class J_2 {
    private J_2() {
    }

    /** TextRange.Zero */
    public static final long b = TextRangeKt.TextRange(0, 0);

    /** range.collapsed: start == end */
    public static boolean b(long range) {
        return e(range) == d(range);
    }

    /** range.start */
    public static int e(long range) {
        return (int) (range >> 32);
    }

    /** range.end */
    public static int d(long range) {
        return (int) range;
    }
}
