// Hands on to material3 Text(String, ...) through B3_2Kt.text (the real name is mangled).
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class B3_2 {
    private B3_2() {
    }

    /**
     * Text; the code's masks are those of the real Text (17 parameters), of which it passes all but
     * fontStyle, textAlign and onTextLayout (always left to their defaults).
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int dflt) {
        B3_2Kt.text(text, (Modifier) modifier, color, fontSize, null, (FontWeight) fontWeight,
                (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, null, lineHeight,
                overflow, softWrap, maxLines, minLines, null, (TextStyle) style, (Composer) composer, changed,
                changed1, dflt);
    }
}
