// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/ui2.txt).
package app.ui;

public final class ButtonColors {
}
