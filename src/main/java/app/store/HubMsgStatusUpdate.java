/*
 * Records a timestamp on a hub message by id and then calls notifyChanged for that id; index 0
 * writes it with setGivenUp, any other index with setPublished.
 */
package app.store;

import hub.HubDaoHolder;
import net.talrofen.android.data.HubMsgDao;

public final class HubMsgStatusUpdate implements L2.a {
    public final int index;
    public final HubDaoHolder dao;
    public final String id;
    public final long timestamp;

    public HubMsgStatusUpdate(HubDaoHolder holder, String id, long timestamp, int i) {
        this.index = i;
        this.dao = holder;
        this.id = id;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((HubMsgDao) this.dao.hubDao).setGivenUp(this.id, this.timestamp);
                // Reached only after the DAO write returns, so a failed write sends no
                // notification.
                this.dao.notifyChanged(this.id);
                return x2.n_2.a;
            default:
                ((HubMsgDao) this.dao.hubDao).setPublished(this.id, this.timestamp);
                this.dao.notifyChanged(this.id);
                return x2.n_2.a;
        }
    }
}
