package hub;

import app.relay.HubOperation;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;

/**
 * The hub repository (app.hub.HubDaoHolder) under the names the store tasks use: hubDao for its
 * DAO, notifyChanged for the status refresh, and three names for the op converter.
 */
public class HubDaoHolder extends app.hub.HubDaoHolder {

    /** The same DAO as dao. */
    public final HubMsgDao hubDao;

    public HubDaoHolder(AppDatabase db) {
        super(db);
        this.hubDao = this.dao;
    }

    /** Refreshes the message status of op id after its row changed. */
    public final void notifyChanged(String id) {
        refreshOp(id);
    }

    public static HubOperation toOperation(HubOpEntity entity) {
        return fromEntity(entity);
    }

    public static HubOperation toModel(HubOpEntity entity) {
        return fromEntity(entity);
    }

    public static HubOperation toOp(HubOpEntity entity) {
        return fromEntity(entity);
    }
}
