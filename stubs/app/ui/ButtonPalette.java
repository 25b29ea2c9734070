// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/left-out-runtime.txt).
package app.ui;

public final class ButtonPalette {
}
