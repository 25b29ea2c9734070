// Compile-time name for kotlinx.coroutines.Job (build/aliases/kotlinx.txt).
package app.coroutines;

import java.util.concurrent.CancellationException;

public interface CoroutineJob {
    /** cancel(CancellationException) */
    void c(CancellationException cause);
}
