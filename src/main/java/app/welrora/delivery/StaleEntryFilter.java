package app.welrora.delivery;

import java.util.Map;

/**
 * Predicate for removeAll over a map's entries whose values are times in ms (kind 0): true for
 * an entry at least timeout old at now, so LxmRouter's path-request times are forgotten once
 * their window has passed.
 */
public final class StaleEntryFilter implements kotlin.jvm.functions.Function1<Object, Object> {
    private final long now;
    private final long timeout;
    private final int kind;

    public StaleEntryFilter(long now, long timeout, int kind) {
        this.now = now;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        long time = ((Number) ((Map.Entry) entry).getValue()).longValue();
        return this.now - time >= this.timeout;
    }
}
