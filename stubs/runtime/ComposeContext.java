// Compile-time name for androidx.compose.runtime.Composer (build/aliases/compose-runtime.txt).
package runtime;

/**
 * Another name of runtime.Composer: Remap redirects its members as it does that class's, to runtime.ComposerCalls.
 * Only the calls that return the composer itself are declared again, under this name.
 */
public abstract class ComposeContext extends runtime.Composer {
    /** startRestartGroup */
    @Override
    public abstract runtime.ComposeContext startRestartGroup(int a0);

    /** startRestartGroup */
    @Override
    public abstract runtime.ComposeContext V(int a0);
}
