/*
 * Implements TelemetryDao on the telemetry table, and adds `deleteByType`, `getSince` and `count`
 * as public methods outside the interface. Writes wrap this object and their arguments in an
 * app.store task passed to AppScaffold.executeWrite. Reads build a SELECT, obtain a
 * CancellationSignal and pass a TelemetryQuery to AppScaffold.executeQuery, with a different last
 * argument for each query. The insertion adapter and the three statements are created once in the
 * constructor, and the tasks reach them through the static accessors.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import app.directory.AppScaffold;

import android.os.CancellationSignal;

import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.w_2;
import androidx.room.y_2;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteAllCallable;
import app.store.DeleteStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.TelemetryDeleteTask;
import app.store.TelemetryQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemetryDao_Impl implements TelemetryDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfTelemetryEntity;

  private final y_2 __preparedStmtOfDeleteAll;

  private final y_2 __preparedStmtOfDeleteByType;

  private final y_2 __preparedStmtOfTrimType;

  // The tag 25 here matches the one in the DaoTransactionTask built by `insert`. The statement
  // tags 4, 5 and 6 are set in trim, delete-all, delete-by-type order.
  public TelemetryDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTelemetryEntity = new MultiEntityInsertAdapter(__db, 25);
    this.__preparedStmtOfTrimType = new DeleteStatement(__db, 4);
    this.__preparedStmtOfDeleteAll = new DeleteStatement(__db, 5);
    this.__preparedStmtOfDeleteByType = new DeleteStatement(__db, 6);
  }

  // Accessors used by the query and write tasks.
  public static s_2 getDb(TelemetryDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfTelemetryEntity(TelemetryDao_Impl impl) {
    return impl.__insertionAdapterOfTelemetryEntity;
  }

  public static y_2 getPreparedStmtOfDeleteAll(TelemetryDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  public static y_2 getPreparedStmtOfDeleteByType(TelemetryDao_Impl impl) {
    return impl.__preparedStmtOfDeleteByType;
  }

  public static y_2 getPreparedStmtOfTrimType(TelemetryDao_Impl impl) {
    return impl.__preparedStmtOfTrimType;
  }

  @Override
  public Object insert(final TelemetryEntity entity, final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(25, this, entity), $completion);
  }

  @Override
  public Object trimType(final String type, final int keepCount,
      final Continuation $completion) {
    // `type` and `keepCount` travel together in one TelemetryDeleteTask, which goes to a single
    // executeWrite call.
    return AppScaffold.executeWrite(__db, new TelemetryDeleteTask(this, type, keepCount), $completion);
  }

  @Override
  public Object deleteAll(final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new DeleteAllCallable(this, 4), $completion);
  }

  // Not declared in TelemetryDao, so only callers holding a TelemetryDao_Impl reach it.
  public Object deleteByType(final String type, final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(26, this, type), $completion);
  }

  @Override
  public Object getRecent(final int limit, final Continuation $completion) {
    // Rows come newest first, but there is no tie-break column. Rows sharing a timestamp therefore
    // return in no fixed order, and the LIMIT cut can fall between them.
    final String _sql = "SELECT * FROM telemetry ORDER BY timestamp DESC LIMIT ?";
    final w_2 _statement = w_2.e(1, _sql);
    // Here the CancellationSignal comes from a.b, which also receives the statement, position 1
    // and `limit`; countByType creates its signal directly instead.
    final CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 1, limit);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TelemetryQuery(this, _statement, 0), $completion);
  }

  @Override
  public Object getByType(final String type, final int limit,
      final Continuation $completion) {
    // The placeholders are `type` then `limit`. `type` is handed over at position 1 below, and
    // `limit` at position 2 through a.b.
    final String _sql = "SELECT * FROM telemetry WHERE type = ? ORDER BY timestamp DESC LIMIT ?";
    final w_2 _statement = w_2.e(2, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, type);
    CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 2, limit);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TelemetryQuery(this, _statement, 4), $completion);
  }

  // Not in TelemetryDao. `id > ?` is strict, and the rows are then ordered by timestamp rather
  // than id, so LIMIT keeps the newest matches, not the rows just after `sinceId`. For example,
  // with `sinceId` 10, `limit` 2 and rows 11 to 15 whose timestamps rise with id, it returns 15
  // then 14.
  public Object getSince(final long sinceId, final int limit,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM telemetry WHERE id > ? ORDER BY timestamp DESC LIMIT ?";
    final w_2 _statement = w_2.e(2, _sql);
    int _argIndex = 1;
    // `sinceId` goes through `w`, whereas the String arguments in this class go through `j`.
    _statement.w(_argIndex, sinceId);
    final CancellationSignal _cancellationSignal = org.bouncycastle.jcajce.provider.symmetric.a.b(_statement, 2, limit);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TelemetryQuery(this, _statement, 1), $completion);
  }

  @Override
  public Object countByType(final String type, final Continuation $completion) {
    // COUNT(*) always yields exactly one row, which holds 0 when no row has that type.
    final String _sql = "SELECT COUNT(*) FROM telemetry WHERE type = ?";
    final w_2 _statement = w_2.e(1, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TelemetryQuery(this, _statement, 2), $completion);
  }

  // Not in TelemetryDao. It takes no arguments and counts every row whatever its type.
  public Object count(final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM telemetry";
    final w_2 _statement = w_2.e(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TelemetryQuery(this, _statement, 3), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
