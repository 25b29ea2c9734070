// Compile-time name for androidx.compose.runtime.Composer (build/aliases/compose-runtime.txt).
package app.runtime;

/**
 * Another name of app.runtime.Composer: Remap redirects its members as it does that class's, to runtime.ComposerCalls (endRestartGroup to app.runtime.ComposerCalls).
 * Only the calls that return the composer itself are declared again, under this name.
 */
public abstract class GroupComposer extends app.runtime.Composer {
    /** startRestartGroup */
    @Override
    public abstract app.runtime.GroupComposer startRestartGroup(int a0);

    /** startRestartGroup */
    @Override
    public abstract app.runtime.GroupComposer V(int a0);
}
