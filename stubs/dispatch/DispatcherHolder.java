// Hands on to kotlinx.coroutines.Dispatchers.
package dispatch;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    /** Dispatchers.IO. */
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
