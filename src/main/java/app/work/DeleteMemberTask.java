package app.work;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import net.talrofen.android.data.FailoverGroupDao_Impl;

/** Removes one interface from one failover group (FailoverGroupDao_Impl.deleteMember). */
public final class DeleteMemberTask implements Callable<Object> {
    public final FailoverGroupDao_Impl dao;
    public final String groupId;
    public final String interfaceId;

    public DeleteMemberTask(FailoverGroupDao_Impl dao, String groupId, String interfaceId) {
        this.dao = dao;
        this.groupId = groupId;
        this.interfaceId = interfaceId;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement shared = FailoverGroupDao_Impl.getDeleteMemberStatement(dao);
        SupportSQLiteStatement statement = shared.acquire();
        // Placeholders in order: group_id, then interface_id.
        statement.bindString(1, groupId);
        statement.bindString(2, interfaceId);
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
