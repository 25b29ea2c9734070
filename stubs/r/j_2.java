// Compile-time name for androidx.compose.foundation.interaction.InteractionSource (build/aliases/apputils.txt).
package r;

/** A source of interactions (press, focus, drag, hover); no member is called. */
public interface j_2 {
}
