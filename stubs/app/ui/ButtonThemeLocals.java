// Hands on to material3's LocalColorScheme (ColorSchemeKt): the theme that ButtonDefaults.buttonColors()
// reads (MaterialTheme.colorScheme).
package app.ui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonThemeLocals {
    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal Theme = ColorSchemeKt.getLocalColorScheme();

    private ButtonThemeLocals() {
    }
}
