// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/ui2.txt).
package compose;

/** A coroutine scope; extends the library type so Kotlin callers see launch/async on it. */
public interface ComposeContext extends X2.w_2, kotlinx.coroutines.CoroutineScope {
}
