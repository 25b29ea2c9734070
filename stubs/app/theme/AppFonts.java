// Hands on to androidx.compose.ui.text.font.FontWeight's constants under the name the code reads.
package app.theme;

import app.text.font.FontWeight;

public final class AppFonts {
    private AppFonts() {
    }

    /** FontWeight.Bold (700). */
    public static final FontWeight emphasis = (FontWeight) (Object) androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
