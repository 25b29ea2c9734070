// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/left-out-names.txt).
package app.text;

public interface TextStyle {
}
