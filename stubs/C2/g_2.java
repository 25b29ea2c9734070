// Compile-time name for kotlin.coroutines.CoroutineContext$Element (build/aliases/kotlin-core.txt).
package C2;

/** One element of a coroutine context. */
public interface g_2 {
}
