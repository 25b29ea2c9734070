package app.database;

import app.deflate.DeflateCallback;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A call queued on the dispatcher: runs its work on a dispatcher thread, reports an IOException
 * to the call's callback, and always frees its slots through finished().
 */
public final class AsyncCall implements Runnable {
    /** Calls running for the same host; shared by the calls to one host. */
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);
    public final CallHandle handle;
    /** The call as the dispatcher reports failures on it. */
    public final CallHandle client;
    private final Work work;

    /** The call's body. */
    public interface Work {
        void run() throws IOException;
    }

    public AsyncCall(CallHandle handle, Work work) {
        this.handle = handle;
        this.client = handle;
        this.work = work;
    }

    /** Shares the host counter of another call to the same host. */
    public void reuseCallsPerHostFrom(AsyncCall other) {
        this.callsPerHost = other.callsPerHost;
    }

    @Override
    public void run() {
        try {
            work.run();
        } catch (IOException e) {
            handle.fail(e);
            if (handle.callback instanceof DeflateCallback) {
                ((DeflateCallback) handle.callback).onFailure(e, handle);
            }
        } finally {
            handle.client.dispatcher.finished(this);
        }
    }
}
