// Hands on to material3's LocalColorScheme (ColorSchemeKt), under the name the code reads it by.
package app.ui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColorScheme {
    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal LOCAL = ColorSchemeKt.getLocalColorScheme();

    private LocalColorScheme() {
    }
}
