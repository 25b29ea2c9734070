// Compile-time name for androidx.compose.ui.text.font.FontWeight (build/aliases/w19-names2.txt).
package app.text.font;

public abstract class FontWeight {
}
