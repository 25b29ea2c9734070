// Compile-time name for androidx.compose.ui.Alignment$Vertical (build/aliases/w17-mycard.txt).
package app.modifier;

public interface VerticalAlign {
}
