package sync;

import android.os.Handler;

/**
 * Shared state of a dialog sync: while pending, a change is posted to handler. Read under lock.
 */
public class SyncState {
    public final Object lock = new Object();
    public boolean pending;
    public Handler handler;
}
