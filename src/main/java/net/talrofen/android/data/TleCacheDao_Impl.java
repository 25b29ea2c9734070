/*
 * Implements TleCacheDao on the tle_cache table with one insertion adapter and one delete-all
 * statement. Both are built in the constructor, and the app.store tasks reach them through the
 * static accessors. Writes go through AppScaffold.executeWrite. Reads go through
 * AppScaffold.executeQuery with a TleCacheQueryTask whose last argument, 0 or 1, marks which query
 * it serves.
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
import app.store.TleCacheQueryTask;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TleCacheDao_Impl implements TleCacheDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfTleCacheEntity;

  private final y_2 __preparedStmtOfDeleteAll;

  public TleCacheDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTleCacheEntity = new MultiEntityInsertAdapter(__db, 26);
    this.__preparedStmtOfDeleteAll = new DeleteStatement(__db, 7);
  }

  // Accessors used by the query and write tasks.
  public static s_2 getDb(TleCacheDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfTleCacheEntity(TleCacheDao_Impl impl) {
    return impl.__insertionAdapterOfTleCacheEntity;
  }

  public static y_2 getPreparedStmtOfDeleteAll(TleCacheDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  @Override
  public Object deleteAll(final Continuation $completion) {
    return AppScaffold.executeWrite(__db, new DeleteAllCallable(this, 5), $completion);
  }

  @Override
  public Object insertAll(final List<TleCacheEntity> entries,
      final Continuation<? super kotlin.Unit> $completion) {
    // The whole list goes into one DaoTransactionTask, so a single executeWrite call carries every
    // entry, and an empty list still makes that call.
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(27, this, entries), $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    // Rows come back sorted by `satelliteName` under that column's collation, not in insertion
    // order.
    final String _sql = "SELECT * FROM tle_cache ORDER BY satelliteName";
    final w_2 _statement = w_2.e(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TleCacheQueryTask(this, _statement, 0), $completion);
  }

  @Override
  public Object getOldestFetchTime(final Continuation $completion) {
    // MIN over an empty tle_cache yields one row holding NULL, not 0 and not zero rows, so an
    // empty cache has no oldest time. The interface accordingly types the result as Long rather
    // than long.
    final String _sql = "SELECT MIN(fetchedAt) FROM tle_cache";
    final w_2 _statement = w_2.e(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new TleCacheQueryTask(this, _statement, 1), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
