// Compile-time name for androidx.compose.runtime.CompositionContext (build/aliases/compose-runtime.txt).
package L;

/** The parent composition context handed to an Android view holder (U0.n_2). */
public abstract class n_2 {
}
