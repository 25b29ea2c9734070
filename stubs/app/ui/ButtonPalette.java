// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/w19-names2.txt).
package app.ui;

public final class ButtonPalette {
}
