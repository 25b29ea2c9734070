/*
 * Two no-argument actions share this class. Variant 0 stops or plays a stored voice note through
 * VoiceNotePlayer. Variant 1 writes a hub event through the holder's HubMsgDao, reads it back,
 * prunes other events of the same opId, clears its idle replay and refreshes the op, then returns
 * a KeptHubEvent. Those steps run in that order, so pruning and refresh see the row just written.
 */
package app.chat.ui;

import android.content.Context;

import app.hub.HubDaoHolder;
import app.welrora.delivery.Attachment;
import app.relay.HubEvent;
import app.relay.KeptHubEvent;
import app.voice.VoiceNotePlayer;

import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEventEntity;

public final class HubEventSync implements L2.a {

    public final int variant;

    /**
     * A Context in variant 0 and a HubDaoHolder in variant 1. item is correspondingly an
     * Attachment or a HubEvent.
     */
    public final Object owner;

    public final boolean flag;

    public final long time;
    public final Object item;

    public HubEventSync(HubDaoHolder holder, HubEvent hubEvent, boolean flag, long time) {
        this.variant = 1;
        this.owner = holder;
        this.item = hubEvent;
        this.flag = flag;
        this.time = time;
    }

    /** The play/stop button of a stored voice note: stops it while it plays, plays it under the id time otherwise. */
    public HubEventSync(Context context, Attachment attachment, boolean playing, long time) {
        this.variant = 0;
        this.owner = context;
        this.item = attachment;
        this.flag = playing;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.flag) {
                    VoiceNotePlayer.INSTANCE.stop();
                } else {
                    VoiceNotePlayer.INSTANCE.play((Context) this.owner, this.time, ((Attachment) this.item).data);
                }
                return x2.n_2.a;
            default:
                HubDaoHolder holder = (HubDaoHolder) this.owner;
                HubMsgDao dao = (HubMsgDao) holder.dao;
                HubEvent event = (HubEvent) this.item;
                boolean flag = this.flag;
                long time = this.time;
                // A return of -1 counts as not inserted and any other value as inserted. That
                // outcome becomes the third field of the returned KeptHubEvent.
                boolean inserted = dao.insertEvent(new HubOpEventEntity(event.eventId, event.opId, event.mid, event.recipient, event.rev, event.cls, event.kind, event.reason, event.authority, event.scope, event.detail, event.at, event.source, flag, time))
                        != -1L;
                HubMsgDao eventDao = (HubMsgDao) holder.dao;
                // The event is read back by eventId even when nothing was inserted, so an already
                // stored copy is what gets returned. If no row exists at all, an
                // IllegalArgumentException is thrown.
                HubOpEventEntity entity = eventDao.event(event.eventId);
                if (entity == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                KeptHubEvent stored = HubDaoHolder.toKeptEvent(entity);
                HubEvent storedEvent = stored.event;
                boolean confirmed = stored.valid;
                // Keeps the stored event and its valid flag but takes the inserted flag from this
                // call.
                KeptHubEvent result = new KeptHubEvent(storedEvent, confirmed, inserted);
                String eventId = storedEvent.eventId;
                String opId = storedEvent.opId;
                // deleteMissingOf(opId) runs only when the stored event is valid, M2.k_2.a matches
                // cls with "completed", and V2.p_2.t1 is false for the id and "refusal:". Every
                // other case runs deleteMissing(opId, eventId).
                if (confirmed && M2.k_2.a(storedEvent.cls, "completed") && !V2.p_2.t1(eventId, "refusal:", false)) {
                    eventDao.deleteMissingOf(opId);
                } else {
                    eventDao.deleteMissing(opId, eventId);
                }
                eventDao.clearIdleReplay(opId);
                holder.refreshOp(opId);
                return result;
        }
    }

    /**
     * Builds the same variant 0 action as the Context-first constructor, with flag as the playing
     * state.
     */
    public HubEventSync(boolean flag, Context context, long time, Attachment attachment) {
        this.variant = 0;
        this.flag = flag;
        this.owner = context;
        this.time = time;
        this.item = attachment;
    }
}
