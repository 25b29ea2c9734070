// Hands on to kotlin.concurrent.ThreadsKt.thread.
package app.concurrent;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** thread(start = true, isDaemon = false, name = name, block = block): starts and returns the thread. */
    @SuppressWarnings("unchecked")
    public static Thread startThread(String name, L2.a block) {
        return ThreadsKt.thread(true, false, null, name, -1, (Function0<kotlin.Unit>) (Object) block);
    }
}
