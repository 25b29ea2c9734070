// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/libtail.txt).
package coroutines;

/** A coroutine scope. */
public interface CoroutineScope extends X2.w_2, kotlinx.coroutines.CoroutineScope {
}
