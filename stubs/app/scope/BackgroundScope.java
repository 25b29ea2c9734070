// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/libtail.txt).
package app.scope;

/** A coroutine scope. */
public interface BackgroundScope extends X2.w_2, kotlinx.coroutines.CoroutineScope {
}
