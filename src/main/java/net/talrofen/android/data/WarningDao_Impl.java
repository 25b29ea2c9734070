/*
 * Implements WarningDao on the warnings table. One-shot writes and reads take a Continuation and
 * hand an app.store task to AppScaffold.executeWrite or executeQuery. `recent` and
 * `unacknowledged` instead return an f_2 from AppScaffold.createQueryFlow, given the table name
 * warnings. Every read wraps this object in a WarningQueryTask whose last argument, from 0 to 5,
 * differs per query. `byId` and `count` are public but not part of the interface.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import app.directory.AppScaffold;

import a3.f_2;

import android.os.CancellationSignal;

import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.w_2;
import androidx.room.y_2;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteByIdCallable;
import app.store.DeliveryUpdateTask;
import app.store.DeleteStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.WarningQueryTask;
import app.store.WarningTimestampUpdateTask;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WarningDao_Impl implements WarningDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfWarningEntity;

  private final y_2 __preparedStmtOfAcknowledge;

  private final y_2 __preparedStmtOfDeleteOlderThan;

  // The acknowledge statement and the delete-older-than statement are both DeleteStatement
  // instances, told apart by 8 and 9.
  public WarningDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarningEntity = new MultiEntityInsertAdapter(__db, 27);
    this.__preparedStmtOfAcknowledge = new DeleteStatement(__db, 8);
    this.__preparedStmtOfDeleteOlderThan = new DeleteStatement(__db, 9);
  }

  // Accessors used by the query and write tasks.
  public static s_2 getDb(WarningDao_Impl impl) {
    return impl.__db;
  }

  // Returns the same `__db` as `getDb`.
  public static s_2 getDatabase(WarningDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfWarningEntity(WarningDao_Impl impl) {
    return impl.__insertionAdapterOfWarningEntity;
  }

  public static y_2 getPreparedStmtOfAcknowledge(WarningDao_Impl impl) {
    return impl.__preparedStmtOfAcknowledge;
  }

  // Returns `__preparedStmtOfDeleteOlderThan`, the statement set up with tag 9.
  public static y_2 getDeleteStatement(WarningDao_Impl impl) {
    return impl.__preparedStmtOfDeleteOlderThan;
  }

  @Override
  public Object insert(final WarningEntity warning, final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(28, this, warning), $completion);
  }

  @Override
  public Object acknowledge(final long id, final long now,
      final Continuation $completion) {
    // The task receives `now` before `id`, the reverse of this method's parameter order, and a
    // swap between these two longs would still compile.
    return AppScaffold.executeWrite(__db, new DeliveryUpdateTask(this, now, id, 6), $completion);
  }

  @Override
  public Object markCancelled(final List<Long> ids, final long now,
      final Continuation $completion) {
    // `markCancelled` and `markReplaced` both use WarningTimestampUpdateTask with the same list
    // and time. Only the last argument differs: 1 here and 0 in `markReplaced`.
    return AppScaffold.executeWrite(__db, new WarningTimestampUpdateTask(this, ids, now, 1), $completion);
  }

  @Override
  public Object markReplaced(final List<Long> ids, final long now,
      final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new WarningTimestampUpdateTask(this, ids, now, 0), $completion);
  }

  @Override
  public Object deleteOlderThan(final long cutoff, final Continuation $completion) {
    // `cutoff` is passed along with 7 to DeleteByIdCallable.
    return AppScaffold.executeWrite(__db, new DeleteByIdCallable(this, 7, cutoff), $completion);
  }

  // Not in WarningDao, so only callers holding a WarningDao_Impl reach it.
  public Object byId(final long id, final Continuation $completion) {
    final String _sql = "SELECT * FROM warnings WHERE id = ?";
    final w_2 _statement = w_2.e(1, _sql);
    final CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 1, id);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 5), $completion);
  }

  @Override
  public f_2 recent(final int limit) {
    // Rows come newest first by `received_at`, and equal `received_at` values fall back to the
    // larger id first. For example, ids 5 and 7 received at the same instant come back as 7, then
    // 5.
    final String _sql = "SELECT * FROM warnings ORDER BY received_at DESC, id DESC LIMIT ?";
    final w_2 _statement = w_2.e(1, _sql);
    int _argIndex = 1;
    _statement.w(_argIndex, limit);
    return AppScaffold.createQueryFlow(__db, new String[] {"warnings"}, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 0));
  }

  @Override
  public f_2 unacknowledged() {
    // A warning qualifies only while `kind` is not 'cancel' and `cancelled_at`, `replaced_at` and
    // `acknowledged_at` are all 0, so 0 means not yet set for those times. LIMIT 1 keeps just the
    // newest such row, with the larger id winning ties.
    final String _sql = "SELECT * FROM warnings WHERE kind != 'cancel' AND cancelled_at = 0 AND replaced_at = 0 AND acknowledged_at = 0 ORDER BY received_at DESC, id DESC LIMIT 1";
    final w_2 _statement = w_2.e(0, _sql);
    return AppScaffold.createQueryFlow(__db, new String[] {"warnings"}, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 1));
  }

  public Object count(final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM warnings";
    final w_2 _statement = w_2.e(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 2), $completion);
  }

  @Override
  public Object countRecent(final String key, final long since,
      final Continuation $completion) {
    // `received_at >= ?` makes `since` inclusive. `key` is handed over at position 1 and `since`
    // at position 2 through a.b.
    final String _sql = "SELECT COUNT(*) FROM warnings WHERE dedup_key = ? AND received_at >= ?";
    final w_2 _statement = w_2.e(2, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, key);
    final CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 2, since);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 3), $completion);
  }

  @Override
  public Object standingOf(final String event, final boolean test,
      final Continuation $completion) {
    // Unlike `unacknowledged`, this query does not test `acknowledged_at`, so acknowledged
    // warnings still count as standing. Ascending `received_at, id` puts the oldest first and
    // breaks ties by the smaller id.
    final String _sql = "SELECT * FROM warnings WHERE kind != 'cancel' AND event = ? AND test = ? AND cancelled_at = 0 AND replaced_at = 0 ORDER BY received_at, id";
    final w_2 _statement = w_2.e(2, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, event);
    // Turns `test` into 1 or 0 for the `test = ?` comparison, since SQLite keeps booleans as
    // integers; for example, true becomes 1.
    final int _tmp = test ? 1 : 0;
    CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 2, (long) (_tmp));
    return AppScaffold.executeQuery(__db, _cancellationSignal, new WarningQueryTask(this, (androidx.room.RoomSQLiteQuery) (Object) _statement, 4), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
