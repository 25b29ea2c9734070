// Compile-time name for androidx.compose.runtime.Composer (build/aliases/compose-runtime.txt).
package app.compose.runtime;

/**
 * Another name of app.compose.runtime.Composer: Remap redirects its members as it does that class's, to runtime.ComposerCalls.
 * Only the calls that return the composer itself are declared again, under this name.
 */
public abstract class UiComposer extends app.compose.runtime.Composer {
    /** startRestartGroup */
    @Override
    public abstract app.compose.runtime.UiComposer startRestartGroup(int a0);

    /** startRestartGroup */
    @Override
    public abstract app.compose.runtime.UiComposer V(int a0);
}
