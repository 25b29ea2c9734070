// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/left-out-runtime.txt).
package text;

public interface TypeStyle {
}
