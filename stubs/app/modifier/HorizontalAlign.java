// Compile-time name for androidx.compose.ui.Alignment$Horizontal (build/aliases/mycard.txt).
package app.modifier;

public interface HorizontalAlign {
}
