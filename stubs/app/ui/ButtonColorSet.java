// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/radio.txt).
package app.ui;

public final class ButtonColorSet {
}
