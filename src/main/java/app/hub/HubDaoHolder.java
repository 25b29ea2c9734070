package app.hub;

import app.relay.HubEvent;
import app.relay.HubOperation;
import app.relay.KeptHubEvent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;
import net.talrofen.android.data.HubOpEventEntity;

/**
 * The hub repository: the hub DAO and the database it belongs to (for transactions), the
 * converters from its rows to the relay's model types, and the message-status refresh that runs
 * after an op or its events change. hub.HubDaoHolder and app.db.HubDaoHolder are the same
 * repository under the names their callers use.
 */
public class HubDaoHolder {

    /** Ops handed to one satellite burst at most (the page size the hub queries use). */
    private static final int BURST_LIMIT = 50;

    /** A burst payload stays within one satellite message (SatelliteChain's limit). */
    private static final int BURST_MAX_BYTES = 100_000;

    public final HubMsgDao dao;

    public final AppDatabase db;

    public HubDaoHolder(AppDatabase db) {
        this.db = db;
        this.dao = db.hubMsgDao();
    }

    /**
     * Takes the ops not yet published for one satellite burst: their submissions, one per line in
     * UTF-8, in created order, up to 50 ops and 100000 bytes. Each op taken is marked published
     * now, so it is not taken again. Returns (payload, count), or (null, 0) when nothing waits.
     */
    public final x2.f_2 takePending() {
        List<?> unpublished = dao.unpublished(BURST_LIMIT);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        long now = System.currentTimeMillis();
        int count = 0;
        for (Object row : unpublished) {
            HubOpEntity op = (HubOpEntity) row;
            // An op without a submission has nothing to send.
            if (op.submission == null || op.submission.isEmpty()) {
                continue;
            }
            byte[] line = op.submission.getBytes(StandardCharsets.UTF_8);
            int needed = line.length + (count > 0 ? 1 : 0);
            if (payload.size() + needed > BURST_MAX_BYTES) {
                if (line.length > BURST_MAX_BYTES) {
                    // Too large for any burst; it must not hold back the ops after it.
                    continue;
                }
                // The rest waits for the next burst.
                break;
            }
            if (count > 0) {
                payload.write('\n');
            }
            payload.write(line, 0, line.length);
            dao.setPublished(op.opId, now);
            refreshOp(op.opId);
            count++;
        }
        return count > 0 ? new x2.f_2(payload.toByteArray(), count) : new x2.f_2(null, 0);
    }

    /**
     * Writes the op's current state to its message row as "hub:STATE": "completed" once a valid
     * completed event (not a refusal) is stored, "given_up" once replay was abandoned, else the
     * class of the latest valid event, else "published" or "queued". An unknown op is skipped.
     */
    public final void refreshOp(String opId) {
        HubOpEntity op = dao.op(opId);
        if (op == null) {
            return;
        }
        String latest = null;
        boolean completed = false;
        // events come ordered by rev, then event_id, so the last valid one is the latest state.
        for (Object row : dao.events(opId)) {
            HubOpEventEntity event = (HubOpEventEntity) row;
            if (!event.valid) {
                continue;
            }
            if ("completed".equals(event.cls)) {
                // A refusal of class completed is no completion, nor the op's state.
                if (event.eventId.startsWith("refusal:")) {
                    continue;
                }
                completed = true;
            }
            latest = event.cls;
        }
        String state;
        if (completed) {
            state = "completed";
        } else if (op.replayGivenUpAt != 0L) {
            state = "given_up";
        } else if (latest != null) {
            state = latest;
        } else if (op.publishedAt != 0L) {
            state = "published";
        } else {
            state = "queued";
        }
        dao.setMessageStatus(op.messageId, "hub:" + state);
    }

    /**
     * A stored event row as the relay's event with its valid flag. The row keeps no format
     * version, so the event is given version 1; added is false (the row was read, not inserted).
     */
    public static KeptHubEvent toKeptEvent(HubOpEventEntity entity) {
        HubEvent event = new HubEvent(1, entity.source, entity.opId, entity.mid, entity.recipient, entity.eventId,
                entity.rev, entity.cls, entity.kind, entity.reason, entity.authority, entity.scope, entity.detail,
                entity.at);
        return new KeptHubEvent(event, entity.valid, false);
    }

    /** A stored op row as the relay's operation, field for field. */
    public static HubOperation fromEntity(HubOpEntity entity) {
        return new HubOperation(entity.opId, entity.mid, entity.recipient, entity.messageId, entity.expiresAt,
                entity.createdAt, entity.submission, entity.publishedAt, entity.replayAt, entity.replayGivenUpAt);
    }
}
