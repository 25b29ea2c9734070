// Compile-time name for kotlinx.coroutines.Job (build/aliases/kotlinx.txt); job is its Key.
package app.coroutines.job;

public interface JobKeys {
    /** Job.Key */
    Key job = null;

    /** Compile-time name for kotlinx.coroutines.Job$Key. */
    final class Key implements app.coroutines.ContextKey {
    }
}
