// Compile-time name for androidx.compose.material3.ColorScheme (build/aliases/left-out-names.txt); its
// field textColor is ColorScheme.onSurface, read by app.ui.ColorSchemeFields.textColor.
package app.ui;

public final class ColorScheme {
    public long textColor;
}
