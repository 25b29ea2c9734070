// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/w19-names2.txt).
package text;

public interface TypeStyle {
}
