package net.talrofen.android.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import app.store.AuditLogQuery;
import app.store.DaoTransactionTask;
import app.store.MultiEntityInsertAdapter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room access to audit_log.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AuditLogDao_Impl implements AuditLogDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfAuditLogEntity;

  public AuditLogDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditLogEntity = new MultiEntityInsertAdapter(__db, 1);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(AuditLogDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapter(AuditLogDao_Impl impl) {
    return impl.__insertionAdapterOfAuditLogEntity;
  }

  @Override
  public Object insert(final AuditLogEntity entry, final Continuation<? super Long> $completion) {
    return write(new DaoTransactionTask(0, this, entry), $completion);
  }

  @Override
  public Object getRecent(final int limit, final Continuation<? super List<AuditLogEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audit_log ORDER BY id DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return read(new AuditLogQuery(this, _statement, 0), $completion);
  }

  @Override
  public Object getByInterface(final String interfaceId, final int limit,
      final Continuation<? super List<AuditLogEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM audit_log WHERE interface_id = ? ORDER BY id DESC LIMIT ?", 2);
    _statement.bindString(1, interfaceId);
    _statement.bindLong(2, limit);
    return read(new AuditLogQuery(this, _statement, 1), $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM audit_log", 0);
    return read(new AuditLogQuery(this, _statement, 2), $completion);
  }

  /** Runs a write task in a transaction of its own, off the main thread. */
  private Object write(final Callable task, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, task, $completion);
  }

  /** Runs a one-shot query, cancelled with the coroutine. */
  private Object read(final Callable task, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), task, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
