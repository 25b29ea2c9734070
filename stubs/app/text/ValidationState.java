// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/w5-ui.txt).
package app.text;

public final class ValidationState {
}
