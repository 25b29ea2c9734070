// Compile-time name for androidx.compose.ui.text.Paragraph (build/aliases/w20-names.txt).
package F0;

public interface p_2 {
}
