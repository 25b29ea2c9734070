package app.database;

import app.selrelix.LinkManager;

/** What calls share: the dispatcher (a LinkManager built with kind 11) that runs them. */
public final class CallClient {
    public final LinkManager dispatcher;

    public CallClient(LinkManager dispatcher) {
        this.dispatcher = dispatcher;
    }
}
