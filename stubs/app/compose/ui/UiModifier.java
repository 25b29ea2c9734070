// Compile-time name for androidx.compose.ui.Modifier (build/aliases/radio.txt).
package app.compose.ui;

public interface UiModifier extends Modifier {
}
