// Compile-time name for kotlinx.coroutines.flow.internal.SafeCollector (build/aliases/kotlinx.txt).
package app.flow;

public final class CheckedCollector {
    public final Context collectContext = null;

    /** Compile-time name for kotlin.coroutines.CoroutineContext. */
    public interface Context {
        app.coroutines.ContextElement get(app.coroutines.ContextKey key);
    }
}
