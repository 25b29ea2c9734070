package app.store;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import net.talrofen.android.data.FailoverGroupDao_Impl;

/**
 * Runs one of the failover deletes keyed by a group id, chosen by kind: 0 deletes the group row
 * (deleteGroup), 1 deletes every member of the group (deleteAllMembers). Returns Unit.
 */
public final class DeleteByIdTask implements Callable<Object> {
    public final FailoverGroupDao_Impl dao;
    public final String id;
    public final int kind;

    public DeleteByIdTask(FailoverGroupDao_Impl dao, String id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement shared = kind == 0
                ? FailoverGroupDao_Impl.getDeleteGroupStatement(dao)
                : FailoverGroupDao_Impl.getDeleteAllMembersStatement(dao);
        SupportSQLiteStatement statement = shared.acquire();
        // The only placeholder is the group id.
        statement.bindString(1, id);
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
