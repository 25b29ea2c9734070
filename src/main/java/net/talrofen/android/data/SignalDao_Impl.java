/*
 * Room-backed implementation of the signal history DAO over the signal_history table. Insert and
 * delete wrap this DAO and their argument in a task run by AppScaffold.execute. The task reaches
 * the shared insertion adapter and delete statement through the static accessors. Reads acquire a
 * RoomSQLiteQuery and bind source first, then a number. The two list queries become flows via
 * AppScaffold.createFlow, and the latest-record lookup is a one-shot executeWithSignal read.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import app.directory.AppScaffold;

import flow.Flow;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteByIdCallable;
import app.store.DeleteStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.SignalRecordQuery;

public final class SignalDao_Impl implements SignalDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfSignalRecord;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    @Override
    public Object deleteBefore(final long olderThan, Continuation continuation) {
        // The cutoff travels inside the task with this DAO. The result arrives through the
        // continuation.
        return AppScaffold.execute(this.__db, new DeleteByIdCallable(this, 6, olderThan), continuation);
    }

    @Override
    public Object insert(final SignalRecord signalRecord, Continuation continuation) {
        return AppScaffold.execute(this.__db, new DaoTransactionTask(22, this, signalRecord), continuation);
    }

    public SignalDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter and delete statement are built once and reused by every insert and delete on
        // this instance.
        this.__insertionAdapterOfSignalRecord = new MultiEntityInsertAdapter(roomDatabase, 22);
        this.__preparedStmtOfDeleteBefore = new DeleteStatement(roomDatabase, 1);
    }

    // Accessors used by the query and transaction callables.
    public static androidx.room.s_2 getDatabase(SignalDao_Impl impl) {
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.j_2 getInsertionAdapter(SignalDao_Impl impl) {
        return (androidx.room.j_2) impl.__insertionAdapterOfSignalRecord;
    }

    public static androidx.room.y_2 getDeleteStatement(SignalDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfDeleteBefore;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    public Flow getRecent(String source, int limit) {
        // Source binds to index 1 and limit to index 2, widened to long for bindLong. With limit
        // 10, the query yields at most the ten rows with the highest timestamps for that source,
        // newest first.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM signal_history WHERE source = ? ORDER BY timestamp DESC LIMIT ?", 2);
        roomSQLiteQueryAcquire.bindString(1, source);
        roomSQLiteQueryAcquire.bindLong(2, limit);
        // Signal_history is passed as the table this flow depends on.
        return AppScaffold.createFlow(this.__db, new String[]{"signal_history"}, new SignalRecordQuery(this, roomSQLiteQueryAcquire, 0));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<SignalRecord>> getSince(String source, long since) {
        // The comparison is strict, so with since = 1000 a row stamped 1000 is left out and one
        // stamped 1001 is included. Rows come oldest first.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM signal_history WHERE source = ? AND timestamp > ? ORDER BY timestamp ASC", 2);
        roomSQLiteQueryAcquire.bindString(1, source);
        roomSQLiteQueryAcquire.bindLong(2, since);
        // The value from createFlow is cast to the kotlinx Flow type that the interface signature
        // requires.
        return (kotlinx.coroutines.flow.Flow) AppScaffold.createFlow(this.__db, new String[]{"signal_history"}, new SignalRecordQuery(this, roomSQLiteQueryAcquire, 1));
    }

    @Override
    public Object getLatestForSource(String source, Continuation continuation) {
        // Sorting descending with LIMIT 1 selects the single row with the greatest timestamp for
        // the source.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM signal_history WHERE source = ? ORDER BY timestamp DESC LIMIT 1", 1);
        roomSQLiteQueryAcquire.bindString(1, source);
        // Unlike the two flow queries, this read runs once and completes through the continuation.
        return AppScaffold.executeWithSignal(this.__db, new CancellationSignal(), new SignalRecordQuery(this, roomSQLiteQueryAcquire, 2), continuation);
    }
}
