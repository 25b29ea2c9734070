/*
 * Writes one AccessRuleEntity through the DAO's adapters inside a database transaction, and kind
 * decides whether call inserts or updates it. All three fields are fixed at construction, so each
 * instance performs a single write of a single entity.
 */
package app.store;

import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.Unit;
import net.talrofen.android.data.AccessRuleDao_Impl;
import net.talrofen.android.data.AccessRuleEntity;

public final class AccessRuleInsertCallable implements Callable {
    /**
     * 0 selects the insert branch; every other value selects the update branch.
     */
    public final int kind;
    public final AccessRuleDao_Impl dao;
    public final AccessRuleEntity entity;

    public AccessRuleInsertCallable(AccessRuleDao_Impl impl, AccessRuleEntity entity, int kind) {
        this.kind = kind;
        this.dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    AccessRuleDao_Impl dao = this.dao;
                    AccessRuleDao_Impl.getDatabase(dao).beginTransaction();
                    Long id;
                    try {
                        // insertAndReturnId yields the new row id, boxed to Long. If it throws,
                        // setTransactionSuccessful is skipped, endTransaction rolls the insert
                        // back and the exception propagates instead of a return.
                        id = AccessRuleDao_Impl.getInsertionAdapter(dao).insertAndReturnId(this.entity);
                        AccessRuleDao_Impl.getDatabase(dao).setTransactionSuccessful();
                    } finally {
                        AccessRuleDao_Impl.getDatabase(dao).endTransaction();
                    }
                    return id;
                }
            default:
                {
                    AccessRuleDao_Impl dao = this.dao;
                    AccessRuleDao_Impl.getDatabase(dao).beginTransaction();
                    try {
                        EntityDeletionOrUpdateAdapter adapter = AccessRuleDao_Impl.getUpdateAdapter(dao);
                        AccessRuleEntity entity = this.entity;
                        // acquires the statement, binds the entity, executes and releases it
                        adapter.handle(entity);
                        AccessRuleDao_Impl.getDatabase(dao).setTransactionSuccessful();
                    } finally {
                        AccessRuleDao_Impl.getDatabase(dao).endTransaction();
                    }
                    // The update branch reports neither a row id nor a count, only Unit.
                    return Unit.INSTANCE;
                }
        }
    }
}
