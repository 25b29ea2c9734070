// Compile-time name for androidx.compose.material3.ColorScheme (build/aliases/left-out-runtime.txt): the colour
// the code reads as muted is redirected to app.ui.ColorSchemeFields.muted.
package app.ui;

public final class ColorPalette {
    /** redirected: onSurfaceVariant */
    public long muted;
}
