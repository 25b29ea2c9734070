package app.database;

import java.io.IOException;

/** One call: its client, the callback told of its outcome, and its failure once it failed. */
public final class CallHandle {
    public final CallClient client;
    /** The call's callback (a DeflateCallback). */
    public final Object callback;
    public volatile IOException failure;

    public CallHandle(CallClient client, Object callback) {
        this.client = client;
        this.callback = callback;
    }

    /** Marks the call failed with e. */
    public void fail(IOException e) {
        this.failure = e;
    }
}
