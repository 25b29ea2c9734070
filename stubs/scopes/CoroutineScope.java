// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/kotlinx.txt).
package scopes;

/** A coroutine scope; extends the library type so Kotlin callers see launch/async on it. */
public interface CoroutineScope extends X2.w_2, kotlinx.coroutines.CoroutineScope {
}
