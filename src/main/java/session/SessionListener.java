package session;

import app.database.DataHolder;

/**
 * Listens for sessions on behalf of a DataHolder (kind 10).
 */
public class SessionListener {
    public final DataHolder owner;

    public SessionListener(DataHolder owner) {
        this.owner = owner;
    }
}
