// Compile-time name for androidx.compose.ui.Alignment$Horizontal (build/aliases/w17-mycard.txt).
package app.modifier;

public interface HorizontalAlign {
}
