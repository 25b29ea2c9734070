// Compile-time name for androidx.compose.foundation.interaction.Interaction (build/aliases/w7-listlambda.txt).
package r;

public interface i_2 extends androidx.compose.foundation.interaction.Interaction {
}
