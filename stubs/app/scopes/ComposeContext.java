// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/ui2sweep.txt).
package app.scopes;

/** A coroutine scope. */
public interface ComposeContext extends X2.w_2, kotlinx.coroutines.CoroutineScope {
}
