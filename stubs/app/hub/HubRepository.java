// Compile-time name for app.hub.HubDaoHolder (build/aliases/hubtask.txt).
package app.hub;

public class HubRepository {
    public net.talrofen.android.data.HubMsgDao dao;
}
