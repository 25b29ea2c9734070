// Hands on to kotlinx.coroutines.Dispatchers.
package app.coroutines;

import app.coroutines.scheduling.SchedulerDispatcher;

public final class Dispatchers {
    /** Dispatchers.Default (a SchedulerCoroutineDispatcher). */
    public static final SchedulerDispatcher Default =
            (SchedulerDispatcher) (Object) kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
