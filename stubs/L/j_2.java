// Compile-time name for androidx.compose.runtime.ComposeNodeLifecycleCallback (build/aliases/compose-runtime.txt).
package L;

public interface j_2 {
    /** onReuse (the UseCurrentNode operation calls it on the applier's current node) */
    void a();
}
