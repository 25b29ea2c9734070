/*
 * Implements LxmfMidDao on a RoomDatabase. The constructor builds one insertion adapter and one
 * shared statement, and each DAO call wraps its work in a task object that an O_2 helper runs
 * against the database with the caller's continuation. The static accessors hand those held
 * objects out to the task classes. count is not declared in the interface, so it is reachable only
 * through this class type.
 */
package net.talrofen.android.data;

import C2.d_2;

import I3.O_2;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.store.DaoTransactionTask;
import app.store.DeleteByIdCallable;
import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;

import java.util.Collections;
import java.util.List;

public final class LxmfMidDao_Impl implements LxmfMidDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LxmfMidEntity> __insertionAdapterOfLxmfMidEntity;

    private final SharedSQLiteStatement __preparedStmtOfPruneBefore;

    /**
     * Both helpers are built once per DAO instance from the same database and reused by every
     * later insert and prune call.
     */
    public LxmfMidDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLxmfMidEntity = new MultiEntityInsertAdapter(__db, 14);
        this.__preparedStmtOfPruneBefore = new HubDeleteStatements(__db, 27);
    }

    // Accessors for the query tasks that run against this DAO's state.
    public static androidx.room.s_2 getDb(LxmfMidDao_Impl impl) {
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.s_2 getDatabase(LxmfMidDao_Impl impl) {
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.j_2 getInsertionAdapterOfLxmfMidEntity(LxmfMidDao_Impl impl) {
        return (androidx.room.j_2) impl.__insertionAdapterOfLxmfMidEntity;
    }

    public static androidx.room.y_2 getDeleteStatement(LxmfMidDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfPruneBefore;
    }

    /**
     * No type converters are needed, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final LxmfMidEntity mid, final d_2 continuation) {
        return O_2.v0(__db, new DaoTransactionTask(10, this, mid), continuation);
    }

    @Override
    public Object pruneBefore(final long olderThanMs, final kotlin.coroutines.Continuation continuation) {
        // The Kotlin Continuation is cast to d_2 so that both calls hand the runner the same
        // parameter type; olderThanMs goes to the task unchanged.
        return O_2.v0(__db, new DeleteByIdCallable(this, 2, olderThanMs), (d_2) continuation);
    }

    public Object count(final d_2 continuation) {
        final String _sql = "SELECT COUNT(*) FROM lxmf_mids";
        // The SQL has no bind arguments, so it is acquired with 0 parameters; the fresh
        // CancellationSignal lets the runner cancel the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return O_2.u0(__db, _cancellationSignal, new DaoTransactionTask(11, this, _statement), continuation);
    }
}
