// Compile-time name for kotlin.coroutines.CoroutineContext (build/aliases/libtail.txt).
package app.coroutines;

/** The context of a coroutine: an indexed set of elements. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
