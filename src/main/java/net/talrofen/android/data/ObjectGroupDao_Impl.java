/*
 * Room-backed implementation of the object group DAO. Writes wrap this DAO and their argument in a
 * task object and run it through AppScaffold.execute. Reads acquire a RoomSQLiteQuery, bind its
 * arguments, and run it through executeWithSignal with a query callable. The tasks and callables
 * reach this instance's private database, insertion adapter and statements only through the static
 * accessors. The adapter and both statements are created once in the constructor and shared by
 * every call.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import app.directory.AppScaffold;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteAllCallable;
import app.store.DeliveryStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.ObjectGroupQuery;

public final class ObjectGroupDao_Impl implements ObjectGroupDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfObjectGroupEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    @Override
    public Object upsert(final ObjectGroupEntity objectGroupEntity, Continuation continuation) {
        // The task holds this DAO and the entity. The outcome is delivered through the
        // continuation, not returned directly.
        return AppScaffold.execute(this.__db, new DaoTransactionTask(17, this, objectGroupEntity), continuation);
    }

    public Object deleteById(final String id, Continuation continuation) {
        return AppScaffold.execute(this.__db, new DaoTransactionTask(18, this, id), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return AppScaffold.execute(this.__db, new DeleteAllCallable(this, 3), continuation);
    }

    /**
     * Every call on this instance reuses the adapter and statements built here, all bound to the
     * same database.
     */
    public ObjectGroupDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfObjectGroupEntity = new MultiEntityInsertAdapter(roomDatabase, 19);
        this.__preparedStmtOfDeleteById = new DeliveryStatement(roomDatabase, 27);
        this.__preparedStmtOfDeleteAll = new DeliveryStatement(roomDatabase, 28);
    }

    // Accessors used by the query and transaction callables.
    public static androidx.room.s_2 getDatabase(ObjectGroupDao_Impl impl) {
        // Each accessor casts the stored object to the type its caller expects. The cast throws
        // ClassCastException if the stored object is not of that type.
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.j_2 getInsertionAdapter(ObjectGroupDao_Impl impl) {
        return (androidx.room.j_2) impl.__insertionAdapterOfObjectGroupEntity;
    }

    public static androidx.room.y_2 getDeleteAllStatement(ObjectGroupDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfDeleteAll;
    }

    public static androidx.room.y_2 getDeleteByIdStatement(ObjectGroupDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfDeleteById;
    }

    public static List<Class<?>> getRequiredConverters() {
        // This DAO declares no type converters, so the list is always empty.
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object getAll(Continuation continuation) {
        // The query has no placeholders. Ordering by id gives callers a repeatable row order.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM object_groups ORDER BY id", 0);
        // Each call acquires its own query and creates its own CancellationSignal, so concurrent
        // reads share no mutable query state.
        return AppScaffold.executeWithSignal(this.__db, new CancellationSignal(), new ObjectGroupQuery(this, roomSQLiteQueryAcquire, 0), continuation);
    }

    public Object getById(String id, Continuation continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM object_groups WHERE id = ?", 1);
        // Room binds placeholders from index 1, so the single id argument goes to index 1.
        roomSQLiteQueryAcquire.bindString(1, id);
        return AppScaffold.executeWithSignal(this.__db, new CancellationSignal(), new ObjectGroupQuery(this, roomSQLiteQueryAcquire, 1), continuation);
    }
}
