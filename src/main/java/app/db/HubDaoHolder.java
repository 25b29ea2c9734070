package app.db;

import net.talrofen.android.data.AppDatabase;

/** The hub repository (app.hub.HubDaoHolder) under the name the delivery store uses. */
public class HubDaoHolder extends app.hub.HubDaoHolder {

    public HubDaoHolder(AppDatabase db) {
        super(db);
    }
}
