package app.directory;

import java.util.Map;

/**
 * Predicate for removeAll over the entries of a seen-frame cache whose values are the times in ms
 * a frame was first taken (kind 0, the IMT frame cache of Iridium9704Transport): true for an entry
 * older than the window at now, so a frame is only held as a repeat while the sender may still be
 * retrying it.
 */
public final class StaleEntryFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    /**
     * How long a frame counts as a repeat: the 15 minutes an Iridium9704Transport sender keeps
     * retrying a packet before it drops it.
     */
    public static final long FRAME_WINDOW_MS = 15 * 60_000L;

    /** The cache the entries belong to; kind 0 reads only each entry's time. */
    private final Object cache;
    private final int kind;
    private final long now;

    public StaleEntryFilter(Object cache, int kind, long now) {
        this.cache = cache;
        this.kind = kind;
        this.now = now;
    }

    @Override
    public Boolean invoke(Object entry) {
        long time = ((Number) ((Map.Entry<?, ?>) entry).getValue()).longValue();
        return this.now - time > FRAME_WINDOW_MS;
    }
}
