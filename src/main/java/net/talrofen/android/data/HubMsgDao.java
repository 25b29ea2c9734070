/*
 * Declares the storage calls behind the hub: lookups and inserts for inbox entries, submitted
 * operations, their events and missing-event rows, plus paged queries, counters and prunes driven
 * by cutoff times. Several list queries return a raw List, so their element types are fixed by the
 * implementation rather than by these signatures.
 */
package net.talrofen.android.data;

import java.util.List;

/**
 * Storage access for the hub inbox, this device's submitted operations and
 * their lifecycle events.
 */
public interface HubMsgDao {

    HubInboxEntity inboxByOp(String origin, String opId);

    HubInboxEntity inboxByMid(String origin, String mid);

    void insertInbox(HubInboxEntity entity);

    void insertOp(HubOpEntity op);

    long insertEvent(HubOpEventEntity entity);

    long insertMessage(Message message);

    /**
     * setPublished, setGivenUp and setReplayAt each take one opId and a caller-supplied time
     * rather than reading a clock themselves.
     */
    void setPublished(String opId, long at);

    List unpublished(int limit);

    HubOpEntity op(String opId);

    List events(String opId);

    List missing(String opId);

    HubOpEventEntity event(String eventId);

    void insertMissing(HubOpMissingEntity entity);

    void deleteMissing(String opId, String eventId);

    void deleteMissingOf(String opId);

    List owed(long now, long cutoff, long since, String afterOpId, int limit);

    List toReconcile(long now, long cutoff, long since, String afterOpId, int limit);

    void setGivenUp(String opId, long at);

    List toGiveUp(long now, long cutoff, int limit);

    void pruneMissing(long cutoff);

    int inboxCount();

    int eventCount(String opId);

    int completedCount(String recipient);

    int deleteCompletedMissing();

    int deleteKeptMissing();

    int pruneInbox(long midCutoff, long cutoff);

    int pruneOps(long cutoff);

    void pruneEvents(long cutoff);

    void setReplayAt(String opId, long at);

    void clearIdleReplay(String opId);

    void clearIdleReplays();

    void setMessageStatus(long id, String status);
}
