// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/screens.txt).
package app.text;

public final class ValidationState {
}
