/*
 * Keeps objects in a ConcurrentHashMap keyed by String id; both constructor branches leave entries
 * as one empty map, so kind has no effect on behaviour.
 */
package app.gateway;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {
    public final ConcurrentHashMap entries;

    public RequestRegistry(int kind) {
        switch (kind) {
            case 1:
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                new ConcurrentHashMap();
                this.entries = concurrentHashMap;
                break;
            default:
                this.entries = new ConcurrentHashMap();
                break;
        }
    }

    public void register(Object value, String id) {
        // A repeated id replaces the earlier value, and ConcurrentHashMap throws
        // NullPointerException for a null id or value.
        this.entries.put(id, value);
    }
}
