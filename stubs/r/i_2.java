// Compile-time name for androidx.compose.foundation.interaction.Interaction (build/aliases/listlambda.txt).
package r;

public interface i_2 extends androidx.compose.foundation.interaction.Interaction {
}
