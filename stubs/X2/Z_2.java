// Compile-time name for kotlinx.coroutines.Job (build/aliases/kotlinx.txt).
package X2;

import java.util.concurrent.CancellationException;

public interface Z_2 {
    /** cancel(CancellationException) */
    void c(CancellationException cause);
}
