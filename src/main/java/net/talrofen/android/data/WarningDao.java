package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import a3.f_2;

import java.util.List;

public interface WarningDao {
    /**
     * A warning counts as unacknowledged while acknowledged_at is 0, so 0 must never be passed as
     * a real time.
     */
    Object acknowledge(long id, long now, Continuation continuation);

    /** Counts the warnings with the given dedup key received at or after [since]. */
    Object countRecent(String key, long since, Continuation continuation);

    Object deleteOlderThan(long cutoff, Continuation continuation);

    Object insert(WarningEntity warning, Continuation continuation);

    /**
     * One timestamp is applied to every id in the list.
     */
    Object markCancelled(List<Long> ids, long now, Continuation continuation);

    Object markReplaced(List<Long> ids, long now, Continuation continuation);

    /**
     * recent and unacknowledged return f_2 directly and take no continuation argument.
     */
    f_2 recent(int limit);

    /** The standing (neither cancelled nor replaced) non-cancel warnings for an
     *  event on the given test channel, oldest first. */
    Object standingOf(String event, boolean test, Continuation continuation);

    f_2 unacknowledged();
}
