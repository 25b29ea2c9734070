// Compile-time name for androidx.compose.runtime.RecomposeScopeImpl (build/aliases/compose-runtime.txt).
package app.runtime;

/**
 * The scope that Composer.endRestartGroup returns. The fields are private in the library (or
 * inlined by R8): Remap redirects them to RecomposeScopeCalls.
 */
public abstract class RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    /** RecomposeScopeImpl.owner (private): read through RecomposeScopeCalls.owner. */
    public ChatRouteContent owner;
    /** RecomposeScopeImpl.anchor: getAnchor(). */
    public Object anchor;
    /** Written only: updateScope(block). */
    public Object updateScope;

    /** getValid */
    public abstract boolean isValid();
}
