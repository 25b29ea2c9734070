// Compile-time name for app.hub.HubDaoHolder (build/aliases/w19-hubtask.txt).
package app.hub;

public class HubRepository {
    public net.talrofen.android.data.HubMsgDao dao;
}
