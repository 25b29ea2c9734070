package net.talrofen.android.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.y_2;
import app.store.BridgeTrustQuery;
import app.store.DaoTransactionTask;
import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to bridge_trust.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BridgeTrustDao_Impl implements BridgeTrustDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfBridgeTrustEntity;

  private final y_2 __preparedStmtOfDelete;

  public BridgeTrustDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBridgeTrustEntity = new MultiEntityInsertAdapter(__db, 2);
    this.__preparedStmtOfDelete = new HubDeleteStatements(__db, 3);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(BridgeTrustDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfBridgeTrustEntity(BridgeTrustDao_Impl impl) {
    return impl.__insertionAdapterOfBridgeTrustEntity;
  }

  public static y_2 getPreparedStmtOfDelete(BridgeTrustDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  @Override
  public Object get(final String bridgeHash, final Continuation<? super BridgeTrustEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bridge_trust WHERE bridgeHash = ?", 1);
    _statement.bindString(1, bridgeHash);
    // Kind 0 maps the first row, or gives null when there is none.
    return read(new BridgeTrustQuery(this, _statement, 0), $completion);
  }

  @Override
  public Object upsert(final BridgeTrustEntity entity, final Continuation<? super Unit> $completion) {
    return write(new DaoTransactionTask(1, this, entity), $completion);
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
