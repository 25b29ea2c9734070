/*
 * Runs one of three lookups on a HubDaoHolder's hubDao for one id, picked by index: 0 reports
 * whether completedCount is positive, 1 fetches the op and converts it with HubDaoHolder.toOp, and
 * any other index reports whether eventCount is positive.
 */
package app.store;

import hub.HubDaoHolder;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;

public final class HubMsgQuery implements L2.a {
    public final int index;
    public final HubDaoHolder dao;
    public final String id;

    public HubMsgQuery(HubDaoHolder holder, String id, int i) {
        this.index = i;
        this.dao = holder;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.index) {
            case 0:
                if (((HubMsgDao) this.dao.hubDao).completedCount(this.id) > 0) {
                    z = true;
                }
                return z;
            case 1:
                HubOpEntity opEntity = ((HubMsgDao) this.dao.hubDao).op(this.id);
                // A missing op gives null instead of a converted value.
                return opEntity != null ? HubDaoHolder.toOp(opEntity) : null;
            default:
                if (((HubMsgDao) this.dao.hubDao).eventCount(this.id) > 0) {
                    z = true;
                }
                return z;
        }
    }
}
