/*
 * Loads one page of hub operations from the hub DAO, converts each entity with
 * HubDaoHolder.fromEntity and returns the results as a new list. Kind 0 reads the owed query with
 * a limit of 50; any other kind reads the reconcile query with 100. The cutoff and the window's
 * key and opId are passed straight to the query.
 */
package app.store;

import java.util.ArrayList;

import app.hub.HubDaoHolder;
import app.relay.HubOpCursor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;

public final class HubOpsFetcher implements Function0 {
    public final int kind;
    public final HubDaoHolder $repository;
    public final long $cutoff;
    public final HubOpCursor $window;

    public HubOpsFetcher(HubDaoHolder hubRepository, long cutoff, HubOpCursor cursor, int kind) {
        this.kind = kind;
        this.$repository = hubRepository;
        this.$cutoff = cutoff;
        this.$window = cursor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    HubMsgDao dao = (HubMsgDao) this.$repository.dao;
                    HubOpCursor window = this.$window;
                    long key = window.key;
                    // 43200000 ms = 12 hours
                    Iterable owed = dao.owed(this.$cutoff, 43200000L, key, window.opId, 50);
                    // Presized from the result's size when it is a Collection, otherwise to 10. An
                    // empty result gives an empty list.
                    ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(owed, 10));
                    for (HubOpEntity hubOpEntity : (Iterable<HubOpEntity>) owed) {
                        list.add(HubDaoHolder.fromEntity(hubOpEntity));
                    }
                    return list;
                }
            default:
                {
                    HubMsgDao dao = (HubMsgDao) this.$repository.dao;
                    HubOpCursor window = this.$window;
                    long key = window.key;
                    // 43200000 ms = 12 hours
                    Iterable toReconcile = dao.toReconcile(this.$cutoff, 43200000L, key, window.opId, 100);
                    ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toReconcile, 10));
                    for (HubOpEntity hubOpEntity : (Iterable<HubOpEntity>) toReconcile) {
                        list.add(HubDaoHolder.fromEntity(hubOpEntity));
                    }
                    return list;
                }
        }
    }
}
