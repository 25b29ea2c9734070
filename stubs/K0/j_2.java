package K0;

import androidx.compose.ui.text.font.FontFamily;

/** Hands on to FontFamily.Companion. */
public final class j_2 {
    /** FontFamily.Monospace */
    public static final w_2 j = (w_2) (Object) FontFamily.Companion.getMonospace();

    private j_2() {
    }
}
