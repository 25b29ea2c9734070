// Compile-time name for androidx.compose.foundation.interaction.MutableInteractionSource (build/aliases/chatui.txt).
package r;

public interface k_2 extends j_2 {
    /** tryEmit */
    boolean c(androidx.compose.foundation.interaction.Interaction interaction);
}
