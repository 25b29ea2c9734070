/*
 * Runs one of three maintenance operations on the HubMsgDao kept in a HubDaoHolder, chosen by
 * kind. Kind 0 prunes the inbox, kind 1 prunes events, missing entries and ops against a cutoff
 * shifted back in time, and any other kind fetches ops to give up on and returns them as models.
 */
package app.store;

import java.util.ArrayList;

import collections.CollectionUtils2;
import app.compose.function.Thunk;
import hub.HubDaoHolder;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;

public final class HubPruneFunction implements Thunk {
    public final int kind;
    public final long cutoffTime;
    public final HubDaoHolder holder;

    /**
     * This two-argument constructor always builds kind 1. Note its parameter order differs from
     * the three-argument one.
     */
    public HubPruneFunction(long cutoffTime, HubDaoHolder hubDaoHolder) {
        this.kind = 1;
        this.cutoffTime = cutoffTime;
        this.holder = hubDaoHolder;
    }

    public HubPruneFunction(HubDaoHolder hubDaoHolder, long cutoffTime, int kind) {
        this.kind = kind;
        this.holder = hubDaoHolder;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = ((HubMsgDao) this.holder.dao).pruneInbox(this.cutoffTime, 86520000L);
                return result;
            case 1:
                // The cutoff is moved back by 86520000 ms, so a cutoffTime of 100000000 passes
                // 13480000 to all three prunes.
                long cutoff = this.cutoffTime - 86520000L;
                HubDaoHolder hubDaoHolder = this.holder;
                ((HubMsgDao) hubDaoHolder.dao).pruneEvents(cutoff);
                HubMsgDao hubMsgDao = (HubMsgDao) hubDaoHolder.dao;
                hubMsgDao.pruneMissing(cutoff);
                result = hubMsgDao.pruneOps(cutoff);
                return result;
            default:
                Iterable<HubOpEntity> abandoned = ((HubMsgDao) this.holder.dao).toGiveUp(this.cutoffTime, 43200000L, 50);
                ArrayList models = new ArrayList(CollectionUtils2.collectionSizeOrDefault(abandoned, 10));
                // Each entity is converted through HubDaoHolder.toModel, keeping the order in
                // which toGiveUp yields them.
                for (HubOpEntity entity : abandoned) {
                    models.add(HubDaoHolder.toModel(entity));
                }
                return models;
        }
    }
}
