// Compile-time name for androidx.compose.runtime.RecomposeScopeOwner (build/aliases/compose-runtime.txt).
package app.runtime;

public interface ChatRouteContent {
    androidx.compose.runtime.InvalidationResult invalidate(RecomposeScope scope, Object value);
}
