package app.store;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import net.talrofen.android.data.FailoverGroupDao_Impl;

/**
 * Empties one failover table, chosen by kind: 0 every member of every group
 * (deleteAllMembersGlobal), 1 every group (deleteAllGroups). Returns Unit.
 */
public final class DeleteAllTask implements Callable<Object> {
    public final FailoverGroupDao_Impl dao;
    public final int kind;

    public DeleteAllTask(FailoverGroupDao_Impl dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement shared = kind == 0
                ? FailoverGroupDao_Impl.getDeleteAllMembersGlobalStatement(dao)
                : FailoverGroupDao_Impl.getDeleteAllGroupsStatement(dao);
        SupportSQLiteStatement statement = shared.acquire();
        try {
            FailoverGroupDao_Impl.getDb(dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                FailoverGroupDao_Impl.getDb(dao).setTransactionSuccessful();
            } finally {
                FailoverGroupDao_Impl.getDb(dao).endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
