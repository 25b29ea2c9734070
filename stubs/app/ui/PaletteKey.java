// Hands on to material3's LocalColorScheme, under the name ModemStatusContent reads it by.
package app.ui;

public final class PaletteKey {
    /** LocalColorScheme. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal local = LocalColorScheme.LOCAL;

    private PaletteKey() {
    }
}
