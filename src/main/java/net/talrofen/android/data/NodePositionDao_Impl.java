package net.talrofen.android.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.y_2;
import app.store.DaoTransactionTask;
import app.store.DeliveryStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.NodePositionQuery;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to node_positions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodePositionDao_Impl implements NodePositionDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfNodePosition;

  private final y_2 __preparedStmtOfDeleteBefore;

  public NodePositionDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNodePosition = new MultiEntityInsertAdapter(__db, 18);
    this.__preparedStmtOfDeleteBefore = new DeliveryStatement(__db, 26);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(NodePositionDao_Impl impl) {
    return impl.__db;
  }

  public static s_2 getDatabase(NodePositionDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfNodePosition(NodePositionDao_Impl impl) {
    return impl.__insertionAdapterOfNodePosition;
  }

  public static y_2 getDeleteStatement(NodePositionDao_Impl impl) {
    return impl.__preparedStmtOfDeleteBefore;
  }

  @Override
  public Flow getLatestPerNode() {
    // The newest row of each node: SQLite takes the bare columns from the row holding MAX.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT id, MAX(timestamp) AS timestamp, nodeId, nodeName, latitude, longitude, altitude FROM node_positions GROUP BY nodeId ORDER BY timestamp DESC", 0);
    // Kinds 0 and 1 keep the query bound, so the flow can run it again on every table change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"node_positions"},
        (Callable) new NodePositionQuery(this, _statement, 0));
  }

  @Override
  public Flow getByNode(final long nodeId, final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM node_positions WHERE nodeId = ? ORDER BY timestamp DESC LIMIT ?", 2);
    _statement.bindLong(1, nodeId);
    _statement.bindLong(2, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"node_positions"},
        (Callable) new NodePositionQuery(this, _statement, 1));
  }

  @Override
  public Object insert(final NodePosition nodePosition, final Continuation $completion) {
    return write(new DaoTransactionTask(16, this, nodePosition), $completion);
  }

  /** The positions recorded since cutoff, by node and then in time order (the map's tracks). */
  public List<NodePosition> getSince(final long cutoff) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM node_positions WHERE timestamp >= ? ORDER BY nodeId, timestamp", 1);
    _statement.bindLong(1, cutoff);
    // Kind 2 runs once and releases the query.
    return (List<NodePosition>) new NodePositionQuery(this, _statement, 2).call();
  }

  /** Runs a write task in a transaction of its own, off the main thread. */
  private Object write(final Callable task, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, task, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
