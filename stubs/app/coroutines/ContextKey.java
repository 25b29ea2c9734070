// Compile-time name for kotlin.coroutines.CoroutineContext$Key (build/aliases/kotlinx.txt).
package app.coroutines;

public interface ContextKey {
}
