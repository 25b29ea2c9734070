// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/left-out-names.txt): the
// FieldScope styles (F0.K_2) that a settings label is drawn with.
package app.fields;

public interface ValidationState {
}
