// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/w19-names.txt).
package app.text;

public interface TextStyle {
}
