// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/w18-ui2fix.txt).
package app.ui;

public final class ButtonColors {
}
