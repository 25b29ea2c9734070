// Compile-time name for androidx.compose.ui.Alignment$Horizontal (build/aliases/uinames.txt).
package app.modifier;

public interface HorizontalAlignment extends X.f_2 {
}
