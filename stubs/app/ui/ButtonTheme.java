// Compile-time name for androidx.compose.material3.ColorScheme (build/aliases/left-out-names.txt): the
// theme's colours that ButtonDefaults.themeColors makes a button's colours of.
package app.ui;

public final class ButtonTheme {
}
