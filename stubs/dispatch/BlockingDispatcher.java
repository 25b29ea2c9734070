// Compile-time name for kotlinx.coroutines.scheduling.DefaultIoScheduler, i.e. Dispatchers.IO (build/aliases/libtail.txt).
package dispatch;

/** The dispatcher for blocking I/O work. */
public class BlockingDispatcher {
    public static final BlockingDispatcher INSTANCE = null;
}
