/*
 * Runs one of two hub-operation jobs against the DAO held by the repository, chosen by caseIndex
 * when invoke() is called. Index 0 turns the HubOpEntity rows from unpublished(50) into operations
 * via HubDaoHolder.toOperation and returns the list. Any other index runs two delete calls, then
 * clearIdleReplays, and returns the delete count.
 */
package app.store;

import java.util.ArrayList;

import hub.HubDaoHolder;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;

public final class HubOpsTask implements L2.a {
    public final int caseIndex;
    public final HubDaoHolder repository;

    public HubOpsTask(HubDaoHolder repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Iterable<HubOpEntity> unpublished = ((HubMsgDao) this.repository.dao).unpublished(50);
                ArrayList arrayList = new ArrayList(y2.p_2.m(unpublished, 10));
                for (HubOpEntity operation : unpublished) {
                    arrayList.add(HubDaoHolder.toOperation(operation));
                }
                return arrayList;
            default:
                HubDaoHolder hubRepository = this.repository;
                // The returned total is the sum of the two delete calls only; clearIdleReplays
                // runs afterwards and its result is not added in.
                int deleted = ((HubMsgDao) hubRepository.dao).deleteKeptMissing() + ((HubMsgDao) hubRepository.dao).deleteCompletedMissing();
                ((HubMsgDao) hubRepository.dao).clearIdleReplays();
                return Integer.valueOf(deleted);
        }
    }
}
