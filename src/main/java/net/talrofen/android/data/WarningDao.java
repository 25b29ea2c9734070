package net.talrofen.android.data;

import C2.d_2;

import a3.f_2;

import java.util.List;

public interface WarningDao {
    /**
     * A warning counts as unacknowledged while acknowledged_at is 0, so 0 must never be passed as
     * a real time.
     */
    Object acknowledge(long id, long now, d_2 continuation);

    /** Counts the warnings with the given dedup key received at or after [since]. */
    Object countRecent(String key, long since, d_2 continuation);

    Object deleteOlderThan(long cutoff, d_2 continuation);

    Object insert(WarningEntity warning, d_2 continuation);

    /**
     * One timestamp is applied to every id in the list.
     */
    Object markCancelled(List<Long> ids, long now, d_2 continuation);

    Object markReplaced(List<Long> ids, long now, d_2 continuation);

    /**
     * recent and unacknowledged return f_2 directly and take no continuation argument.
     */
    f_2 recent(int limit);

    /** The standing (neither cancelled nor replaced) non-cancel warnings for an
     *  event on the given test channel, oldest first. */
    Object standingOf(String event, boolean test, d_2 continuation);

    f_2 unacknowledged();
}
