package net.talrofen.android.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.y_2;
import app.store.DeleteStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.PeerQueryCallable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room access to rns_tcp_peers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RnsTcpPeerDao_Impl implements RnsTcpPeerDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfRnsTcpPeer;

  private final y_2 __preparedStmtOfDeleteById;

  public RnsTcpPeerDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRnsTcpPeer = new MultiEntityInsertAdapter(__db, 21);
    this.__preparedStmtOfDeleteById = new DeleteStatement(__db, 0);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(RnsTcpPeerDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfRnsTcpPeer(RnsTcpPeerDao_Impl impl) {
    return impl.__insertionAdapterOfRnsTcpPeer;
  }

  public static y_2 getPreparedStmtOfDeleteById(RnsTcpPeerDao_Impl impl) {
    return impl.__preparedStmtOfDeleteById;
  }

  @Override
  public Object getEnabled(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rns_tcp_peers WHERE enabled = 1 ORDER BY id", 0);
    // Kind 1 maps every row and releases the query after one run.
    return read(new PeerQueryCallable(this, _statement, 1), $completion);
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
