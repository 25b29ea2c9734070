// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/chat.txt).
package styles;

public final class TextAppearance {
    private TextAppearance() {
    }
}
