// Compile-time name for androidx.compose.ui.Modifier (build/aliases/uinames.txt).
package app.modifier;

/** X.p_2 (the Modifier as the code mostly names it) extends this, so modifiers pass both ways. */
public interface Modifier {
}
