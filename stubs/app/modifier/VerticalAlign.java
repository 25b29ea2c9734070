// Compile-time name for androidx.compose.ui.Alignment$Vertical (build/aliases/mycard.txt).
package app.modifier;

public interface VerticalAlign {
}
