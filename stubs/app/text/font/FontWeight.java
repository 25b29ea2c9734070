// Compile-time name for androidx.compose.ui.text.font.FontWeight (build/aliases/left-out-runtime.txt).
package app.text.font;

public abstract class FontWeight {
}
