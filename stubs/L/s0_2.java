// Compile-time name for androidx.compose.runtime.ScopeUpdateScope (build/aliases/compose-runtime.txt).
package L;

/**
 * The real type is an interface with updateScope(Function2). The code writes a field d instead
 * (RecomposeScopeImpl.block, inlined by R8): Remap turns the write into
 * RuntimeInternals.updateScope(scope, block). A class, so that d is an instance field.
 */
public abstract class s0_2 {
    /** A Function2&lt;Composer, Integer, Unit&gt;; written only (redirected). */
    public Object d;
}
