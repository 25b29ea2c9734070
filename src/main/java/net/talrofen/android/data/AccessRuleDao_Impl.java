/*
 * Implements AccessRuleDao on a RoomDatabase. The constructor creates one insertion adapter, one
 * update adapter and three shared statements, all bound to the same database. Writes wrap a helper
 * callable that receives this instance and run it through AppScaffold.executeInTransaction. Reads
 * acquire a RoomSQLiteQuery and hand it, together with an integer selector, to an
 * AccessRuleQueryCallable, which goes to AppScaffold.createFlow or executeQuery. The public static
 * accessors return the private fields, so code outside this class can reach the adapters and
 * statements.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import flow.Flow;

import app.directory.AppScaffold;

import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.store.StatementRunnerTask;
import app.store.DeleteAllCallable;
import app.store.AccessRuleQueryCallable;
import app.store.MultiEntityInsertAdapter;
import app.store.RuleUpdateAdapter;
import app.store.HubDeleteStatements;
import app.store.AccessRuleInsertCallable;
import app.store.DeleteByIdCallable;

@SuppressWarnings({"all"})
public final class AccessRuleDao_Impl implements AccessRuleDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfAccessRuleEntity;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccessRuleEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfRecordMatch;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AccessRuleDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAccessRuleEntity = new MultiEntityInsertAdapter(database, 0);
        this.__updateAdapterOfAccessRuleEntity = new RuleUpdateAdapter(database, 0);
        // The same statement class is built three times, with selectors 0, 1 and 2. The field each
        // instance lands in is the only link between a selector and the method that uses it, so
        // keep them aligned when adding statements.
        this.__preparedStmtOfDeleteById = new HubDeleteStatements(database, 0);
        this.__preparedStmtOfRecordMatch = new HubDeleteStatements(database, 1);
        this.__preparedStmtOfDeleteAll = new HubDeleteStatements(database, 2);
    }

    // Static accessors for this DAO's database, adapters and statements.
    public static androidx.room.s_2 getDb(AccessRuleDao_Impl impl) {
        // getDb and getDatabase return the same field, cast to the declared return type.
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.s_2 getDatabase(AccessRuleDao_Impl impl) {
        return (androidx.room.s_2) impl.__db;
    }

    public static androidx.room.j_2 getInsertionAdapter(AccessRuleDao_Impl impl) {
        return (androidx.room.j_2) impl.__insertionAdapterOfAccessRuleEntity;
    }

    public static androidx.room.y_2 getPreparedStmtOfDeleteAll(AccessRuleDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfDeleteAll;
    }

    public static androidx.room.y_2 getDeleteByIdStatement(AccessRuleDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfDeleteById;
    }

    public static androidx.room.y_2 getPreparedStmtOfRecordMatch(AccessRuleDao_Impl impl) {
        return (androidx.room.y_2) impl.__preparedStmtOfRecordMatch;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(AccessRuleDao_Impl impl) {
        return impl.__updateAdapterOfAccessRuleEntity;
    }

    @Override
    public Object insert(AccessRuleEntity entity, Continuation continuation) {
        // insert and update share one callable class and differ only by the selector: 0 for insert
        // and 1 for update.
        return AppScaffold.executeInTransaction(this.__db, new AccessRuleInsertCallable(this, entity, 0), continuation);
    }

    @Override
    public Object update(AccessRuleEntity entity, Continuation continuation) {
        return AppScaffold.executeInTransaction(this.__db, new AccessRuleInsertCallable(this, entity, 1), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation continuation) {
        return AppScaffold.executeInTransaction(this.__db, new DeleteByIdCallable(this, 0, id), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return AppScaffold.executeInTransaction(this.__db, new DeleteAllCallable(this, 0), continuation);
    }

    @Override
    public Flow getAll() {
        // Sorts by ascending priority, then by ascending id as a tie-breaker, so rows (priority 5,
        // id 9), (10, 3) and (10, 7) come back in that order. The 0 passed to acquire is the
        // bound-argument count, matching the SQL's zero placeholders.
        String sql = "SELECT * FROM access_rules ORDER BY priority ASC, id ASC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The table array lists access_rules, the only table this query reads; keep it in step
        // with the SQL's FROM clause.
        return AppScaffold.createFlow(this.__db, new String[]{"access_rules"}, new AccessRuleQueryCallable(this, _statement, 0));
    }

    @Override
    public Object getAllSync(Continuation continuation) {
        // Uses the same SQL as getAll but runs it once through executeQuery, with selector 1 and a
        // fresh CancellationSignal. Change both strings together so the stream and the snapshot
        // keep the same order.
        String sql = "SELECT * FROM access_rules ORDER BY priority ASC, id ASC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return AppScaffold.executeQuery(this.__db, new CancellationSignal(), new AccessRuleQueryCallable(this, _statement, 1), continuation);
    }

    public Object getById(long id, Continuation continuation) {
        String sql = "SELECT * FROM access_rules WHERE id = ?";
        // acquire's second argument is the placeholder count, which is 1 here for the single id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        CancellationSignal signal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 1, id);
        return AppScaffold.executeQuery(this.__db, signal, new AccessRuleQueryCallable(this, _statement, 3), continuation);
    }

    public Object getByInterfaceAndDirection(String interfaceId, String direction, Continuation continuation) {
        String sql = "SELECT * FROM access_rules WHERE interface_id = ? AND direction = ? ORDER BY priority ASC, id ASC";
        // Binds two placeholders by 1-based index, interfaceId to 1 and direction to 2; results
        // use the same order as getAll.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindString(1, interfaceId);
        _statement.bindString(2, direction);
        return AppScaffold.executeQuery(this.__db, new CancellationSignal(), new AccessRuleQueryCallable(this, _statement, 2), continuation);
    }

    @Override
    public Object recordMatch(long id, String lastMatchAt, Continuation continuation) {
        // Unlike the other writes, this callable takes the selector first and this DAO third, and
        // it receives both id and lastMatchAt.
        return AppScaffold.executeInTransaction(this.__db, new StatementRunnerTask(2, id, this, lastMatchAt), continuation);
    }

    // Returns an empty list, so this DAO declares no type converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
