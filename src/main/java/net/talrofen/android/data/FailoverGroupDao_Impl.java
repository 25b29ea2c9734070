/*
 * Room-backed FailoverGroupDao over the failover_groups and failover_members tables. Every write
 * is wrapped in AppScaffold.performTransaction with a small task object that is given this
 * instance. Every read binds a RoomSQLiteQuery and runs it through performTransactionWithSignal
 * with a FailoverGroupQuery. The two insertion adapters and five delete statements are built once
 * in the constructor, and the task and query classes fetch them back through the static accessors.
 * deleteGroup, deleteMember and deleteAllMembers are public here but are not declared in
 * FailoverGroupDao.
 */
package net.talrofen.android.data;

import app.coroutine.Completion;

import app.directory.AppScaffold;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.work.DeleteMemberTask;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteAllTask;
import app.store.DeleteByIdTask;
import app.store.FailoverGroupQuery;
import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;

public final class FailoverGroupDao_Impl implements FailoverGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFailoverGroupEntity;

  private final EntityInsertionAdapter __insertionAdapterOfFailoverMemberEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMember;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMembersGlobal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  /**
   * All seven helpers are built against the same db passed in. The fields are final and set here,
   * so none of the static getters below can return an unassigned field.
   */
  public FailoverGroupDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfFailoverGroupEntity = new MultiEntityInsertAdapter(db, 5);
    this.__insertionAdapterOfFailoverMemberEntity = new MultiEntityInsertAdapter(db, 6);
    this.__preparedStmtOfDeleteGroup = new HubDeleteStatements(db, 6);
    this.__preparedStmtOfDeleteMember = new HubDeleteStatements(db, 7);
    this.__preparedStmtOfDeleteAllMembers = new HubDeleteStatements(db, 8);
    this.__preparedStmtOfDeleteAllMembersGlobal = new HubDeleteStatements(db, 9);
    this.__preparedStmtOfDeleteAllGroups = new HubDeleteStatements(db, 10);
  }

  // Accessors used by the task and query classes.
  public static androidx.room.s_2 getDb(FailoverGroupDao_Impl impl) {
    return (androidx.room.s_2) impl.__db;
  }

  public static androidx.room.j_2 getInsertionAdapterOfFailoverGroupEntity(FailoverGroupDao_Impl impl) {
    return (androidx.room.j_2) impl.__insertionAdapterOfFailoverGroupEntity;
  }

  public static androidx.room.j_2 getInsertionAdapterOfFailoverMemberEntity(FailoverGroupDao_Impl impl) {
    return (androidx.room.j_2) impl.__insertionAdapterOfFailoverMemberEntity;
  }

  public static androidx.room.y_2 getDeleteAllGroupsStatement(FailoverGroupDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteAllGroups;
  }

  public static androidx.room.y_2 getDeleteAllMembersStatement(FailoverGroupDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteAllMembers;
  }

  public static androidx.room.y_2 getDeleteAllMembersGlobalStatement(FailoverGroupDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteAllMembersGlobal;
  }

  public static androidx.room.y_2 getDeleteGroupStatement(FailoverGroupDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteGroup;
  }

  public static androidx.room.y_2 getDeleteMemberStatement(FailoverGroupDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteMember;
  }

  @Override
  public Object upsertGroup(final FailoverGroupEntity group,
      final Completion $completion) {
    // upsertGroup and upsertMember reuse DaoTransactionTask with different integer arguments, and
    // the entity object is handed to the task as its payload.
    return AppScaffold.performTransaction(__db, new DaoTransactionTask(7, this, group), $completion);
  }

  @Override
  public Object upsertMember(final FailoverMemberEntity member,
      final Completion $completion) {
    return AppScaffold.performTransaction(__db, new DaoTransactionTask(8, this, member), $completion);
  }

  /**
   * This method is not part of FailoverGroupDao, so callers holding only the interface type cannot
   * reach it, deleteMember or deleteAllMembers.
   */
  public Object deleteGroup(final String id, final Completion $completion) {
    // DeleteByIdTask is shared with deleteAllMembers. Apart from the string passed, the only
    // difference is the trailing integer: 0 here and 1 there.
    return AppScaffold.performTransaction(__db, new DeleteByIdTask(this, id, 0), $completion);
  }

  public Object deleteMember(final String groupId, final String interfaceId,
      final Completion $completion) {
    // Takes the same two strings that FailoverMemberEntity holds besides priority.
    return AppScaffold.performTransaction(__db, new DeleteMemberTask(this, groupId, interfaceId), $completion);
  }

  public Object deleteAllMembers(final String groupId,
      final Completion $completion) {
    return AppScaffold.performTransaction(__db, new DeleteByIdTask(this, groupId, 1), $completion);
  }

  @Override
  public Object deleteAllMembersGlobal(final Completion $completion) {
    // Takes no group id, unlike deleteAllMembers. DeleteAllTask is shared with deleteAllGroups,
    // which passes 1 instead of 0.
    return AppScaffold.performTransaction(__db, new DeleteAllTask(this, 0), $completion);
  }

  @Override
  public Object deleteAllGroups(final Completion $completion) {
    return AppScaffold.performTransaction(__db, new DeleteAllTask(this, 1), $completion);
  }

  @Override
  public Object getAllGroups(final Completion $completion) {
    // With no ASC or DESC given, SQLite's ORDER BY sorts ascending, so groups come back ordered by
    // id.
    final String _sql = "SELECT * FROM failover_groups ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each read makes its own CancellationSignal, so cancelling one pending query leaves the
    // others running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.performTransactionWithSignal(__db, _cancellationSignal, new FailoverGroupQuery(this, _statement, 0), $completion);
  }

  @Override
  public Object getGroup(final String id,
      final Completion $completion) {
    final String _sql = "SELECT * FROM failover_groups WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are 1-based, so index 1 matches the single placeholder and the count of 1
    // given to acquire.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.performTransactionWithSignal(__db, _cancellationSignal, new FailoverGroupQuery(this, _statement, 1), $completion);
  }

  @Override
  public Object getMembers(final String groupId,
      final Completion $completion) {
    // Members come back lowest priority value first: priorities 3, 1, 2 are returned as 1, 2, 3.
    // Rows with equal priority have no guaranteed order.
    final String _sql = "SELECT * FROM failover_members WHERE group_id = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // All three reads share FailoverGroupQuery and differ only in the statement and the integer
    // argument 0, 1 or 2.
    return AppScaffold.performTransactionWithSignal(__db, _cancellationSignal, new FailoverGroupQuery(this, _statement, 2), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns the shared immutable empty list, because this DAO declares no type converters.
    return Collections.EMPTY_LIST;
  }
}
