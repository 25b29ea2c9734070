package net.talrofen.android.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.y_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.store.DaoTransactionTask;
import app.store.DeliveryStatRow;
import app.store.DeliveryStatement;
import app.store.DeliveryUpdateTask;
import app.store.MessageDeliveryQueryTask;
import app.store.MessageDeliveryStatusUpdateTask;
import app.store.MessageDeliveryTask;
import app.store.MultiEntityInsertAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to message_deliveries. The shared statements are DeliveryStatement kinds; the
 * accessors below hand them to the write tasks in app.store, which bind them in the order each
 * statement lists its placeholders.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessageDeliveryDao_Impl implements MessageDeliveryDao {
  private static final String ENTITY_COLUMNS = "SELECT * FROM message_deliveries";

  private final s_2 __db;

  private final j_2 __insertionAdapterOfMessageDeliveryEntity;

  private final y_2 __preparedStmtOfCancel;

  private final y_2 __preparedStmtOfRequeue;

  private final y_2 __preparedStmtOfExpire;

  private final y_2 __preparedStmtOfRetryNowForChannel;

  private final y_2 __preparedStmtOfRecoverSending;

  private final y_2 __preparedStmtOfSetSatRef;

  private final y_2 __preparedStmtOfMarkAckedBySatRef;

  private final y_2 __preparedStmtOfCancelWaitingByRefPrefix;

  private final y_2 __preparedStmtOfMarkDelivered;

  private final y_2 __preparedStmtOfMarkNacked;

  private final y_2 __preparedStmtOfSetStatus;

  private final y_2 __preparedStmtOfClaimForSend;

  private final y_2 __preparedStmtOfFinishSent;

  private final y_2 __preparedStmtOfDropWaiting;

  private final y_2 __preparedStmtOfFinishSend;

  private final y_2 __preparedStmtOfScheduleRetry;

  private final y_2 __preparedStmtOfDeferRetry;

  private final y_2 __preparedStmtOfSweepAcked;
  private final y_2 __preparedStmtOfHoldChannel;
  private final y_2 __preparedStmtOfReleaseChannel;

  public MessageDeliveryDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDeliveryEntity = new MultiEntityInsertAdapter(__db, 17);
    this.__preparedStmtOfCancel = new DeliveryStatement(__db, 3);
    this.__preparedStmtOfRequeue = new DeliveryStatement(__db, 4);
    this.__preparedStmtOfExpire = new DeliveryStatement(__db, 6);
    this.__preparedStmtOfRetryNowForChannel = new DeliveryStatement(__db, 10);
    this.__preparedStmtOfRecoverSending = new DeliveryStatement(__db, 11);
    this.__preparedStmtOfSetSatRef = new DeliveryStatement(__db, 12);
    this.__preparedStmtOfMarkAckedBySatRef = new DeliveryStatement(__db, 13);
    this.__preparedStmtOfCancelWaitingByRefPrefix = new DeliveryStatement(__db, 14);
    this.__preparedStmtOfMarkDelivered = new DeliveryStatement(__db, 15);
    this.__preparedStmtOfMarkNacked = new DeliveryStatement(__db, 16);
    this.__preparedStmtOfSetStatus = new DeliveryStatement(__db, 18);
    this.__preparedStmtOfClaimForSend = new DeliveryStatement(__db, 19);
    this.__preparedStmtOfFinishSent = new DeliveryStatement(__db, 20);
    this.__preparedStmtOfDropWaiting = new DeliveryStatement(__db, 21);
    this.__preparedStmtOfFinishSend = new DeliveryStatement(__db, 22);
    this.__preparedStmtOfScheduleRetry = new DeliveryStatement(__db, 23);
    this.__preparedStmtOfDeferRetry = new DeliveryStatement(__db, 24);
    this.__preparedStmtOfSweepAcked = new DeliveryStatement(__db, 25);
    this.__preparedStmtOfHoldChannel = new DeliveryStatement(__db, 7);
    this.__preparedStmtOfReleaseChannel = new DeliveryStatement(__db, 8);
  }

  // Accessors used by the query and write tasks; each name is the one its task calls.
  public static s_2 getDb(MessageDeliveryDao_Impl impl) {
    return impl.__db;
  }

  public static s_2 getDatabase(MessageDeliveryDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfMessageDeliveryEntity(MessageDeliveryDao_Impl impl) {
    return impl.__insertionAdapterOfMessageDeliveryEntity;
  }

  /** (status, last_error, updated_at, id) on any row. */
  public static y_2 getPreparedStmtOfUpdateRange(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfSetStatus;
  }

  /** (status, last_error, updated_at, id) on a waiting, unacked row. */
  public static y_2 getPreparedStmtOfCountRange(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfDropWaiting;
  }

  /** (status, last_error, updated_at, id) on a row being sent. */
  public static y_2 getPreparedStmtOfCountPending(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfFinishSend;
  }

  /** (next_retry, last_error, updated_at, id) on a row being sent. */
  public static y_2 getPreparedStmtOfUpdateDelivery(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfDeferRetry;
  }

  /** (retries, next_retry, last_error, updated_at, id) on a row being sent. */
  public static y_2 getPreparedStmtOfUpdateStatus(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfScheduleRetry;
  }

  /** (seq_num, ack flag, ack flag, ack time, updated_at, id) on a row being sent. */
  public static y_2 getPreparedStmtOfCountMatching(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfFinishSent;
  }

  /** (updated_at): acked rows still in flight become sent. */
  public static y_2 getPreparedStmtOfIncrementAttempts(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfSweepAcked;
  }

  /** (next_retry, updated_at): rows left sending by a restart go back to retry. */
  public static y_2 getPreparedStmtOfMarkFailed(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfRecoverSending;
  }

  /** (ack time, updated_at, id): a nack. */
  public static y_2 getPreparedStmtOfMarkSent(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfMarkNacked;
  }

  /** (ack time, updated_at, id): an ack, the row becomes delivered. */
  public static y_2 getPreparedStmtOfMarkAcked(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfMarkDelivered;
  }

  /** (updated_at, id) on a waiting, unacked row: it becomes sending. */
  public static y_2 getPreparedStmtOfCountBefore(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfClaimForSend;
  }

  /** (updated_at, id): cancels a waiting row. */
  public static y_2 getPreparedStmtOfDeleteBefore(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfCancel;
  }

  /** (updated_at, id): a failed or dead row is queued again. */
  public static y_2 getPreparedStmtOfPurgeBefore(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfRequeue;
  }

  /** (updated_at, now): waiting rows past expires_at become expired. */
  public static y_2 getPreparedStmtOfCountAfter(MessageDeliveryDao_Impl impl) {
    return impl.__preparedStmtOfExpire;
  }

  @Override
  public Object insert(final MessageDeliveryEntity delivery, final Continuation<? super Long> $completion) {
    return write(new DaoTransactionTask(15, this, delivery), $completion);
  }

  @Override
  public Object setStatus(final long id, final String status, final String error, final long now,
      final Continuation<? super Unit> $completion) {
    return write(new MessageDeliveryTask(this, status, error, now, id, 0), $completion);
  }

  @Override
  public Object updateStatus(final long id, final String status, final String error,
      final Continuation<? super Unit> $completion) {
    return setStatus(id, status, error, System.currentTimeMillis(), $completion);
  }

  @Override
  public Object dropWaiting(final long id, final String status, final String error, final long now,
      final Continuation<? super Integer> $completion) {
    return write(new MessageDeliveryTask(this, status, error, now, id, 1), $completion);
  }

  @Override
  public Object finishSend(final long id, final String status, final String error, final long now,
      final Continuation<? super Integer> $completion) {
    return write(new MessageDeliveryTask(this, status, error, now, id, 2), $completion);
  }

  @Override
  public Object claimForSend(final long id, final long now, final Continuation<? super Integer> $completion) {
    // Kind 0 binds (now, id) to the claim statement and returns the rows changed.
    return write(new DeliveryUpdateTask(this, now, id, 0), $completion);
  }

  @Override
  public Object deferRetry(final long id, final long nextRetry, final String error, final long now,
      final Continuation<? super Integer> $completion) {
    return write(
        new MessageDeliveryStatusUpdateTask(this, nextRetry, error, now, id), $completion);
  }

  @Override
  public Object retryNowForChannel(final String channel, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfRetryNowForChannel, new Object[] {now, now, channel}, $completion);
  }

  @Override
  public Object cancelWaitingByRefPrefix(final String prefix, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfCancelWaitingByRefPrefix, new Object[] {now, prefix}, $completion);
  }

  @Override
  public Object setSatRef(final long id, final String satRef, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfSetSatRef, new Object[] {satRef, now, id}, $completion);
  }

  @Override
  public Object markAckedBySatRef(final String satRef, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfMarkAckedBySatRef, new Object[] {now, now, satRef}, $completion);
  }

  /**
   * Runs a shared statement with args bound in placeholder order (Long or String) in its own
   * transaction and returns the rows changed.
   */
  private Object update(final y_2 statement, final Object[] args, final Continuation $completion) {
    return write(new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof String) {
            _stmt.bindString(i + 1, (String) args[i]);
          } else {
            _stmt.bindLong(i + 1, (Long) args[i]);
          }
        }
        try {
          __db.beginTransaction();
          try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getByRefPrefix(final String prefix,
      final Continuation<? super List<MessageDeliveryEntity>> $completion) {
    // A '%' or '_' in prefix also acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        ENTITY_COLUMNS + " WHERE msg_ref LIKE ? || '%' ORDER BY id", 1);
    _statement.bindString(1, prefix);
    return read(new MessageDeliveryQueryTask(this, _statement, 1), $completion);
  }

  @Override
  public Flow<List<MessageDeliveryEntity>> observeByRefPrefix(final String prefix) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        ENTITY_COLUMNS + " WHERE msg_ref LIKE ? || '%' ORDER BY id", 1);
    _statement.bindString(1, prefix);
    // Kind 5 keeps the query bound, so the flow can run it again on every table change.
    return (Flow) CoroutinesRoom.createFlow(__db, false, new String[] {"message_deliveries"},
        (Callable) new MessageDeliveryQueryTask(this, _statement, 5));
  }

  @Override
  public Object getBySatRef(final String satRef,
      final Continuation<? super List<MessageDeliveryEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        ENTITY_COLUMNS + " WHERE sat_ref = ? ORDER BY id", 1);
    _statement.bindString(1, satRef);
    return read(new MessageDeliveryQueryTask(this, _statement, 6), $completion);
  }

  @Override
  public Object queueDepth(final String channel, final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM message_deliveries WHERE channel = ? AND status IN ('queued', 'retry', 'held', 'sending')", 1);
    _statement.bindString(1, channel);
    return read(new MessageDeliveryQueryTask(this, _statement, 2), $completion);
  }

  @Override
  public Object stats(final Continuation<? super List<DeliveryStatRow>> $completion) {
    // Kind 9 reads channel, status and the count by position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT channel, status, COUNT(*) AS cnt FROM message_deliveries GROUP BY channel, status ORDER BY channel, status", 0);
    return read(new MessageDeliveryQueryTask(this, _statement, 9), $completion);
  }

  @Override
  public Object getDue(final String channel, final long now, final int limit,
      final Continuation<? super List<MessageDeliveryEntity>> $completion) {
    // Higher priority first, then the order they were queued in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ENTITY_COLUMNS
        + " WHERE channel = ? AND (status = 'queued' OR (status = 'retry' AND (next_retry IS NULL OR next_retry <= ?)))"
        + " AND COALESCE(ack_status, '') != 'acked' ORDER BY priority DESC, id LIMIT ?", 3);
    _statement.bindString(1, channel);
    _statement.bindLong(2, now);
    _statement.bindLong(3, limit);
    return read(new MessageDeliveryQueryTask(this, _statement, 1), $completion);
  }

  @Override
  public Object holdChannel(final String channel, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfHoldChannel, new Object[] {now, now, channel}, $completion);
  }

  @Override
  public Object releaseChannel(final String channel, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfReleaseChannel, new Object[] {now, now, channel}, $completion);
  }

  @Override
  public Object expireDue(final long now, final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfExpire, new Object[] {now, now}, $completion);
  }

  @Override
  public Object finishSent(final long id, final long seqNum, final boolean awaitAck, final long now,
      final Continuation<? super Integer> $completion) {
    final long flag = awaitAck ? 1L : 0L;
    return update(__preparedStmtOfFinishSent, new Object[] {seqNum, flag, flag, now, now, id}, $completion);
  }

  @Override
  public Object scheduleRetry(final long id, final int retries, final long nextRetry, final String error,
      final long now, final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfScheduleRetry,
        new Object[] {(long) retries, nextRetry, error, now, id}, $completion);
  }

  @Override
  public Object markDelivered(final long id, final long now, final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfMarkDelivered, new Object[] {now, now, id}, $completion);
  }

  @Override
  public Object markNacked(final long id, final long now, final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfMarkNacked, new Object[] {now, now, id}, $completion);
  }

  @Override
  public Object recoverSending(final long nextRetry, final long now,
      final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfRecoverSending, new Object[] {nextRetry, now}, $completion);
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
