// Compile-time name for kotlin.coroutines.CoroutineContext$Element (build/aliases/kotlinx.txt).
package app.coroutines;

public interface ContextElement {
    ContextKey getKey();
}
