// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/left-out-names.txt): a FieldScope
// style (F0.K_2) as the modem panel keeps it.
package text;

public interface ValidationState {
}
