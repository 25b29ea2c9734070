// Compile-time name for kotlinx.coroutines.scheduling.DefaultIoScheduler (build/aliases/kotlinx.txt).
package app.coroutines.scheduling;

public final class DispatcherType {
    /** INSTANCE, Dispatchers.IO */
    public static final DispatcherType IO = null;
}
