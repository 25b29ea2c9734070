// Compile-time name for kotlinx.coroutines.internal.ScopeCoroutine (build/aliases/kotlinx.txt).
package app.coroutines.scope;

public class ScopedCoroutine implements app.coroutines.job.CoroutineJob {
    @Override
    public app.coroutines.ContextKey getKey() {
        throw new UnsupportedOperationException();
    }
}
