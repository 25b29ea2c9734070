/*
 * Implements HubMsgDao on a RoomDatabase, storing messages, hub operations, their events,
 * missing-event markers and inbox entries. Inserts run through per-entity insertion adapters, and
 * updates and deletes through shared statements that are acquired, bound, run in a transaction and
 * then released. Reads bind a pooled RoomSQLiteQuery, run it through StatusUtils.rawQuery and map
 * cursor rows into entities, counts or strings. toReconcile, owed and toGiveUp scan hub_ops with
 * the same expiry test, expires_at plus a skew compared against a cutoff, and toReconcile and owed
 * page by keyset. Every data method first calls assertNotSuspendingTransaction, so none may be
 * called from inside a suspending transaction.
 */
package net.talrofen.android.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;
import app.support.StatusUtils;
import app.util3.SharedUtils;

import db.SqlStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One insertion adapter per entity type and one shared statement per update or delete are built
 * once in the constructor and reused by every call on this instance. The raw adapter types and the
 * casts to SqlStatement are why the class suppresses unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HubMsgDao_Impl implements HubMsgDao {
  // The database that every adapter, statement and query below runs against; each transaction
  // opened by these methods is opened on this instance.
  private final RoomDatabase __db;

  // Held as the raw EntityInsertionAdapter type, so insert and insertAndReturnId take the entity
  // unchecked and a wrong entity type fails only when the adapter runs.
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  private final EntityInsertionAdapter __insertionAdapterOfHubOpEntity;

  private final EntityInsertionAdapter __insertionAdapterOfHubOpEventEntity;

  private final EntityInsertionAdapter __insertionAdapterOfHubOpMissingEntity;

  private final EntityInsertionAdapter __insertionAdapterOfHubInboxEntity;

  // acquire hands out the shared compiled statement and release gives it back, so each method that
  // acquires one must reach its release even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfSetMessageStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetPublished;

  private final SharedSQLiteStatement __preparedStmtOfSetReplayAt;

  private final SharedSQLiteStatement __preparedStmtOfSetGivenUp;

  private final SharedSQLiteStatement __preparedStmtOfClearIdleReplay;

  private final SharedSQLiteStatement __preparedStmtOfClearIdleReplays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMissing;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMissingOf;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeptMissing;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompletedMissing;

  private final SharedSQLiteStatement __preparedStmtOfPruneEvents;

  private final SharedSQLiteStatement __preparedStmtOfPruneMissing;

  private final SharedSQLiteStatement __preparedStmtOfPruneOps;

  private final SharedSQLiteStatement __preparedStmtOfPruneInbox;

  // Builds every adapter and statement up front from the same database; all fields are final, so
  // this is the only place they are set.
  public HubMsgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The second argument selects which adapter or statement the shared class stands for.
    this.__insertionAdapterOfMessage = new MultiEntityInsertAdapter(__db, 8);
    this.__insertionAdapterOfHubOpEntity = new MultiEntityInsertAdapter(__db, 9);
    this.__insertionAdapterOfHubOpEventEntity = new MultiEntityInsertAdapter(__db, 10);
    this.__insertionAdapterOfHubOpMissingEntity = new MultiEntityInsertAdapter(__db, 11);
    this.__insertionAdapterOfHubInboxEntity = new MultiEntityInsertAdapter(__db, 12);
    // Update statements and delete statements come from the same class; each number must stay
    // paired with the field whose binding order, below, matches the SQL it selects.
    this.__preparedStmtOfSetMessageStatus = new HubDeleteStatements(__db, 23);
    this.__preparedStmtOfSetPublished = new HubDeleteStatements(__db, 24);
    this.__preparedStmtOfSetReplayAt = new HubDeleteStatements(__db, 25);
    this.__preparedStmtOfSetGivenUp = new HubDeleteStatements(__db, 26);
    this.__preparedStmtOfClearIdleReplay = new HubDeleteStatements(__db, 13);
    this.__preparedStmtOfClearIdleReplays = new HubDeleteStatements(__db, 14);
    this.__preparedStmtOfDeleteMissing = new HubDeleteStatements(__db, 15);
    this.__preparedStmtOfDeleteMissingOf = new HubDeleteStatements(__db, 16);
    this.__preparedStmtOfDeleteKeptMissing = new HubDeleteStatements(__db, 17);
    this.__preparedStmtOfDeleteCompletedMissing = new HubDeleteStatements(__db, 18);
    this.__preparedStmtOfPruneEvents = new HubDeleteStatements(__db, 19);
    this.__preparedStmtOfPruneMissing = new HubDeleteStatements(__db, 20);
    this.__preparedStmtOfPruneOps = new HubDeleteStatements(__db, 21);
    this.__preparedStmtOfPruneInbox = new HubDeleteStatements(__db, 22);
  }

  // Inserts one message in its own transaction and returns the id that insertAndReturnId reports
  // for the new row.
  @Override
  public long insertMessage(final Message msg) {
    // Fails before any transaction is opened if the caller is inside a suspending transaction, so
    // nothing needs to be rolled back in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(msg);
      // Marking success is what makes endTransaction commit; if the insert throws, this is skipped
      // and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed and the
      // exception, if any, still reaches the caller.
      __db.endTransaction();
    }
  }

  // Uses the same commit pattern as insertMessage but calls insert, so no row id comes back to the
  // caller.
  @Override
  public void insertOp(final HubOpEntity op) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHubOpEntity.insert(op);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the id that insertAndReturnId gives for the inserted event row; the write commits only
  // if that call returns normally.
  @Override
  public long insertEvent(final HubOpEventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHubOpEventEntity.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one missing-event marker; owed and toGiveUp read these markers through their
  // hub_op_missing subqueries.
  @Override
  public void insertMissing(final HubOpMissingEntity missing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHubOpMissingEntity.insert(missing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one inbox entry; inboxByOp, inboxByMid and inboxCount read hub_inbox back.
  @Override
  public void insertInbox(final HubInboxEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHubInboxEntity.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds status to placeholder 1 and id to placeholder 2, the reverse of the parameter order, so
  // the statement's SQL must take them in that order.
  @Override
  public void setMessageStatus(final long id, @NonNull final String status) {
    __db.assertNotSuspendingTransaction();
    // The cast ties this code to SqlStatement; binding happens on the acquired object before the
    // try that releases it.
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfSetMessageStatus.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so an id that matches nothing causes no error and
        // changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the shared statement back for the next call, in the outer finally so it runs after
      // the transaction is closed, even if execution threw.
      __preparedStmtOfSetMessageStatus.release(_stmt);
    }
  }

  // Binds at to placeholder 1 and opId to placeholder 2; the row count is discarded, as in
  // setMessageStatus.
  @Override
  public void setPublished(@NonNull final String opId, final long at) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfSetPublished.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, at);
    _argIndex = 2;
    _stmt.bindString(_argIndex, opId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetPublished.release(_stmt);
    }
  }

  // Same binding order as setPublished: the time goes first and the operation id second.
  @Override
  public void setReplayAt(@NonNull final String opId, final long at) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfSetReplayAt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, at);
    _argIndex = 2;
    _stmt.bindString(_argIndex, opId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetReplayAt.release(_stmt);
    }
  }

  // Binds at first and opId second. toReconcile, owed and toGiveUp select only hub_ops rows whose
  // replay_given_up_at is 0, so this call decides whether an operation stays in those scans.
  @Override
  public void setGivenUp(@NonNull final String opId, final long at) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfSetGivenUp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, at);
    _argIndex = 2;
    _stmt.bindString(_argIndex, opId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetGivenUp.release(_stmt);
    }
  }

  // Only opId is bound, at placeholder 1; the statement runs in its own transaction and its row
  // count is dropped.
  @Override
  public void clearIdleReplay(@NonNull final String opId) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfClearIdleReplay.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, opId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearIdleReplay.release(_stmt);
    }
  }

  // Binds nothing, so it acts on every row its SQL matches rather than on one operation.
  @Override
  public void clearIdleReplays() {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfClearIdleReplays.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearIdleReplays.release(_stmt);
    }
  }

  // Binds opId to placeholder 1 and eventId to placeholder 2, in parameter order; a pair that
  // matches nothing is silently a no-op.
  @Override
  public void deleteMissing(@NonNull final String opId, @NonNull final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfDeleteMissing.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, opId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMissing.release(_stmt);
    }
  }

  // Binds only opId, so it covers every row its SQL matches for that operation, where
  // deleteMissing covers one event.
  @Override
  public void deleteMissingOf(@NonNull final String opId) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfDeleteMissingOf.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, opId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMissingOf.release(_stmt);
    }
  }

  // Unlike the void deletes, returns the row count from executeUpdateDelete. The value is captured
  // before commit, then both finally blocks run (end the transaction, release the statement)
  // before the return reaches the caller.
  @Override
  public int deleteKeptMissing() {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfDeleteKeptMissing.acquire();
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
      __preparedStmtOfDeleteKeptMissing.release(_stmt);
    }
  }

  // Takes no arguments and returns how many rows its statement changed, 0 if none; the count is
  // returned only after the commit in endTransaction.
  @Override
  public int deleteCompletedMissing() {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfDeleteCompletedMissing.acquire();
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
      __preparedStmtOfDeleteCompletedMissing.release(_stmt);
    }
  }

  // Binds cutoff as the single placeholder; no row count is returned, unlike pruneOps.
  @Override
  public void pruneEvents(final long cutoff) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfPruneEvents.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cutoff);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPruneEvents.release(_stmt);
    }
  }

  // Same shape as pruneEvents: cutoff is the only bound value and the result is discarded.
  @Override
  public void pruneMissing(final long cutoff) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfPruneMissing.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cutoff);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPruneMissing.release(_stmt);
    }
  }

  // Binds cutoff to placeholder 1 and returns the number of rows the statement changed.
  @Override
  public int pruneOps(final long cutoff) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfPruneOps.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cutoff);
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
      __preparedStmtOfPruneOps.release(_stmt);
    }
  }

  // Placeholder 1 receives expiredBefore and placeholder 2 receives committedBefore, the reverse
  // of the parameter order; swapping the binds would apply each cutoff to the other condition of
  // the statement.
  @Override
  public int pruneInbox(final long committedBefore, final long expiredBefore) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = (SqlStatement) __preparedStmtOfPruneInbox.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, expiredBefore);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, committedBefore);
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
      __preparedStmtOfPruneInbox.release(_stmt);
    }
  }

  // Returns the hub_ops row with this op_id, or null when there is none.
  @Override
  @Nullable
  public HubOpEntity op(@NonNull final String opId) {
    final String _sql = "SELECT * FROM hub_ops WHERE op_id = ?";
    // The second argument is the number of placeholders in _sql and must match its ? count, here
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, opId);
    // Checked after binding but before the query runs; binding touches only the pooled query
    // object, not the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      // Column positions are resolved by name once, so the mapping below doesn't depend on the
      // column order of SELECT *.
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSubmission = SharedUtils.getColumnIndexOrThrow(_cursor, "submission");
      final int _cursorIndexOfPublishedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfReplayAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_at");
      final int _cursorIndexOfReplayGivenUpAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_given_up_at");
      final HubOpEntity _result;
      // Reads one row only; the query has no ORDER BY, so if op_id matched several rows the one
      // returned is not fixed.
      if (_cursor.moveToFirst()) {
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpSubmission;
        _tmpSubmission = _cursor.getString(_cursorIndexOfSubmission);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final long _tmpReplayAt;
        _tmpReplayAt = _cursor.getLong(_cursorIndexOfReplayAt);
        final long _tmpReplayGivenUpAt;
        _tmpReplayGivenUpAt = _cursor.getLong(_cursorIndexOfReplayGivenUpAt);
        // Arguments follow HubOpEntity's constructor order; reordering columns here without
        // matching that constructor would put values in the wrong fields.
        _result = new HubOpEntity(_tmpOpId,_tmpMid,_tmpRecipient,_tmpMessageId,_tmpExpiresAt,_tmpCreatedAt,_tmpSubmission,_tmpPublishedAt,_tmpReplayAt,_tmpReplayGivenUpAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool, on both the return
      // path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the valid events of class 'completed' for an operation, leaving out event ids that
  // start with 'refusal:'.
  @Override
  public int completedCount(@NonNull final String opId) {
    // Example: events e1 (completed, valid 1), refusal:x (completed, valid 1), e3 (completed,
    // valid 0) and e4 (failed, valid 1) give a count of 1, from e1 alone. The class column is
    // backquoted because class is an SQL keyword.
    final String _sql = "SELECT COUNT(*) FROM hub_op_events WHERE op_id = ? AND valid = 1 AND `class` = 'completed' AND event_id NOT LIKE 'refusal:%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, opId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the 0 fallback only covers a cursor
      // that returns no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the inbox entry for an origin and operation id, or null.
  @Override
  @Nullable
  public HubInboxEntity inboxByOp(@NonNull final String origin, @NonNull final String opId) {
    // No ORDER BY, so if origin and op_id matched more than one row, which one moveToFirst returns
    // is not fixed.
    final String _sql = "SELECT * FROM hub_inbox WHERE origin = ? AND op_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, origin);
    _argIndex = 2;
    _statement.bindString(_argIndex, opId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOrigin = SharedUtils.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfContentType = SharedUtils.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfMidExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "mid_expires_at");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfContentSha256 = SharedUtils.getColumnIndexOrThrow(_cursor, "content_sha256");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfCommittedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "committed_at");
      final int _cursorIndexOfWithinSkew = SharedUtils.getColumnIndexOrThrow(_cursor, "within_skew");
      final int _cursorIndexOfUnjudged = SharedUtils.getColumnIndexOrThrow(_cursor, "unjudged");
      final HubInboxEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final long _tmpMidExpiresAt;
        _tmpMidExpiresAt = _cursor.getLong(_cursorIndexOfMidExpiresAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpContentSha256;
        _tmpContentSha256 = _cursor.getString(_cursorIndexOfContentSha256);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpCommittedAt;
        _tmpCommittedAt = _cursor.getLong(_cursorIndexOfCommittedAt);
        final boolean _tmpWithinSkew;
        final int _tmp;
        // within_skew and unjudged are stored as integers; any nonzero value maps to true, so 1
        // and 2 both give true and only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfWithinSkew);
        _tmpWithinSkew = _tmp != 0;
        final boolean _tmpUnjudged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnjudged);
        _tmpUnjudged = _tmp_1 != 0;
        // Twelve values in HubInboxEntity's constructor order; the two booleans come last, after
        // committed_at.
        _result = new HubInboxEntity(_tmpOrigin,_tmpOpId,_tmpMid,_tmpRecipient,_tmpContentType,_tmpMidExpiresAt,_tmpExpiresAt,_tmpContentSha256,_tmpMessageId,_tmpCommittedAt,_tmpWithinSkew,_tmpUnjudged);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the inbox entry for an origin and mid with the earliest committed_at, or null.
  @Override
  @Nullable
  public HubInboxEntity inboxByMid(@NonNull final String origin, @NonNull final String mid) {
    // ORDER BY committed_at with LIMIT 1 picks the earliest commit: rows committed at 300 and 120
    // return the one at 120. Rows with equal committed_at have no defined order among them.
    final String _sql = "SELECT * FROM hub_inbox WHERE origin = ? AND mid = ? ORDER BY committed_at LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, origin);
    _argIndex = 2;
    _statement.bindString(_argIndex, mid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOrigin = SharedUtils.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfContentType = SharedUtils.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfMidExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "mid_expires_at");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfContentSha256 = SharedUtils.getColumnIndexOrThrow(_cursor, "content_sha256");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfCommittedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "committed_at");
      final int _cursorIndexOfWithinSkew = SharedUtils.getColumnIndexOrThrow(_cursor, "within_skew");
      final int _cursorIndexOfUnjudged = SharedUtils.getColumnIndexOrThrow(_cursor, "unjudged");
      final HubInboxEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final long _tmpMidExpiresAt;
        _tmpMidExpiresAt = _cursor.getLong(_cursorIndexOfMidExpiresAt);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final String _tmpContentSha256;
        _tmpContentSha256 = _cursor.getString(_cursorIndexOfContentSha256);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpCommittedAt;
        _tmpCommittedAt = _cursor.getLong(_cursorIndexOfCommittedAt);
        final boolean _tmpWithinSkew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWithinSkew);
        _tmpWithinSkew = _tmp != 0;
        final boolean _tmpUnjudged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnjudged);
        _tmpUnjudged = _tmp_1 != 0;
        _result = new HubInboxEntity(_tmpOrigin,_tmpOpId,_tmpMid,_tmpRecipient,_tmpContentType,_tmpMidExpiresAt,_tmpExpiresAt,_tmpContentSha256,_tmpMessageId,_tmpCommittedAt,_tmpWithinSkew,_tmpUnjudged);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every hub_inbox row with no filter; the query has no placeholders, hence the 0 passed
  // to acquire.
  @Override
  public int inboxCount() {
    final String _sql = "SELECT COUNT(*) FROM hub_inbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the event row with this event_id, or null. Unlike completedCount, it doesn't filter on
  // valid or class.
  @Override
  @Nullable
  public HubOpEventEntity event(@NonNull final String eventId) {
    final String _sql = "SELECT * FROM hub_op_events WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfEventId = SharedUtils.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfRev = SharedUtils.getColumnIndexOrThrow(_cursor, "rev");
      // The SQL column is named class; its value is held as _tmpClassX because class is a reserved
      // word in Java.
      final int _cursorIndexOfClassX = SharedUtils.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfKind = SharedUtils.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfReason = SharedUtils.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfAuthority = SharedUtils.getColumnIndexOrThrow(_cursor, "authority");
      final int _cursorIndexOfScope = SharedUtils.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfDetail = SharedUtils.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAt = SharedUtils.getColumnIndexOrThrow(_cursor, "at");
      final int _cursorIndexOfSource = SharedUtils.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfValid = SharedUtils.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfReceivedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "received_at");
      final HubOpEventEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final int _tmpRev;
        _tmpRev = _cursor.getInt(_cursorIndexOfRev);
        final String _tmpClassX;
        _tmpClassX = _cursor.getString(_cursorIndexOfClassX);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpAuthority;
        _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpAt;
        // at is read as text while received_at is read as a long, so the two time fields are
        // stored in different forms.
        _tmpAt = _cursor.getString(_cursorIndexOfAt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValid);
        // valid is stored as an integer and becomes true for any nonzero value.
        _tmpValid = _tmp != 0;
        final long _tmpReceivedAt;
        _tmpReceivedAt = _cursor.getLong(_cursorIndexOfReceivedAt);
        _result = new HubOpEventEntity(_tmpEventId,_tmpOpId,_tmpMid,_tmpRecipient,_tmpRev,_tmpClassX,_tmpKind,_tmpReason,_tmpAuthority,_tmpScope,_tmpDetail,_tmpAt,_tmpSource,_tmpValid,_tmpReceivedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many hub_op_events rows carry this event_id, 0 when there are none.
  @Override
  public int eventCount(@NonNull final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM hub_op_events WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every event of one operation, ordered by rev and then by event_id.
  @Override
  @NonNull
  public List<HubOpEventEntity> events(@NonNull final String opId) {
    // event_id breaks ties between events with the same rev: (rev 2, "b"), (rev 1, "z") and (rev
    // 2, "a") come back as (1, "z"), (2, "a"), (2, "b").
    final String _sql = "SELECT * FROM hub_op_events WHERE op_id = ? ORDER BY rev, event_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, opId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfEventId = SharedUtils.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfRev = SharedUtils.getColumnIndexOrThrow(_cursor, "rev");
      final int _cursorIndexOfClassX = SharedUtils.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfKind = SharedUtils.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfReason = SharedUtils.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfAuthority = SharedUtils.getColumnIndexOrThrow(_cursor, "authority");
      final int _cursorIndexOfScope = SharedUtils.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfDetail = SharedUtils.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAt = SharedUtils.getColumnIndexOrThrow(_cursor, "at");
      final int _cursorIndexOfSource = SharedUtils.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfValid = SharedUtils.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfReceivedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "received_at");
      // Sized from the cursor's row count; when no row matches, the result is an empty list rather
      // than null.
      final List<HubOpEventEntity> _result = new ArrayList<HubOpEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HubOpEventEntity _item;
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final int _tmpRev;
        _tmpRev = _cursor.getInt(_cursorIndexOfRev);
        final String _tmpClassX;
        _tmpClassX = _cursor.getString(_cursorIndexOfClassX);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpAuthority;
        _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpAt;
        _tmpAt = _cursor.getString(_cursorIndexOfAt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValid);
        _tmpValid = _tmp != 0;
        final long _tmpReceivedAt;
        _tmpReceivedAt = _cursor.getLong(_cursorIndexOfReceivedAt);
        // Each row becomes a fresh HubOpEventEntity with fifteen values in constructor order,
        // ending with valid and received_at.
        _item = new HubOpEventEntity(_tmpEventId,_tmpOpId,_tmpMid,_tmpRecipient,_tmpRev,_tmpClassX,_tmpKind,_tmpReason,_tmpAuthority,_tmpScope,_tmpDetail,_tmpAt,_tmpSource,_tmpValid,_tmpReceivedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the event ids marked missing for an operation, oldest since first, with event_id
  // breaking ties; it has no @Override, unlike the other data methods.
  @NonNull
  public List<String> missing(@NonNull final String opId) {
    final String _sql = "SELECT event_id FROM hub_op_missing WHERE op_id = ? ORDER BY since, event_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, opId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column, because the query selects event_id alone.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists unexpired operations that have a submission, are not given up and have no valid
  // completed non-refusal event, one keyset page at a time ordered by created_at, then op_id.
  @Override
  @NonNull
  public List<HubOpEntity> toReconcile(final long cutoff, final long skewMs,
      final long afterCreatedAt, @NonNull final String afterOpId, final int limit) {
    // Expiry check: with expires_at 1000 and skewMs 200, a cutoff of 1150 keeps the row (1200 >=
    // 1150) and a cutoff of 1250 drops it. submission != '' leaves out operations whose submission
    // is empty. The NOT EXISTS part uses the same event test as completedCount.
    final String _sql = "SELECT * FROM hub_ops WHERE submission != '' AND replay_given_up_at = 0 AND expires_at + ? >= ?\n        AND NOT EXISTS (SELECT 1 FROM hub_op_events e WHERE e.op_id = hub_ops.op_id AND e.valid = 1 AND e.`class` = 'completed'\n            AND e.event_id NOT LIKE 'refusal:%')\n        AND (created_at > ? OR (created_at = ? AND op_id > ?)) ORDER BY created_at, op_id LIMIT ?";
    // Six placeholders, bound below in the order they appear in the SQL: skew, cutoff, created_at
    // twice, op_id, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skewMs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    // afterCreatedAt fills both created_at comparisons. Passing the last row of a page, say (500,
    // "b"), makes the next page start with (500, "c") and then (501, "a"), skipping (500, "a") and
    // (500, "b").
    _statement.bindLong(_argIndex, afterCreatedAt);
    _argIndex = 4;
    _statement.bindLong(_argIndex, afterCreatedAt);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterOpId);
    _argIndex = 6;
    // Caps the page size; the caller sees a page shorter than limit when fewer rows remain after
    // the keyset position.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSubmission = SharedUtils.getColumnIndexOrThrow(_cursor, "submission");
      final int _cursorIndexOfPublishedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfReplayAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_at");
      final int _cursorIndexOfReplayGivenUpAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_given_up_at");
      // Rows arrive in keyset order and are appended in that order, so the caller's next
      // afterCreatedAt and afterOpId come from the last element.
      final List<HubOpEntity> _result = new ArrayList<HubOpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HubOpEntity _item;
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpSubmission;
        _tmpSubmission = _cursor.getString(_cursorIndexOfSubmission);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final long _tmpReplayAt;
        _tmpReplayAt = _cursor.getLong(_cursorIndexOfReplayAt);
        final long _tmpReplayGivenUpAt;
        _tmpReplayGivenUpAt = _cursor.getLong(_cursorIndexOfReplayGivenUpAt);
        _item = new HubOpEntity(_tmpOpId,_tmpMid,_tmpRecipient,_tmpMessageId,_tmpExpiresAt,_tmpCreatedAt,_tmpSubmission,_tmpPublishedAt,_tmpReplayAt,_tmpReplayGivenUpAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists operations with a replay time set that still wait for at least one missing event, one
  // keyset page at a time ordered by replay_at, then op_id.
  @Override
  @NonNull
  public List<HubOpEntity> owed(final long cutoff, final long skewMs, final long afterReplayAt,
      @NonNull final String afterOpId, final int limit) {
    // An operation qualifies while some hub_op_missing row for it has no event with the same
    // event_id and op_id. Example: missing e1 and e2 with only e1 received, so it is still owed;
    // once e2 is stored for the same op it drops out. Completed events don't exclude a row here,
    // unlike toReconcile.
    final String _sql = "SELECT * FROM hub_ops WHERE replay_at != 0 AND submission != '' AND replay_given_up_at = 0 AND expires_at + ? >= ?\n        AND EXISTS (SELECT 1 FROM hub_op_missing m WHERE m.op_id = hub_ops.op_id\n            AND NOT EXISTS (SELECT 1 FROM hub_op_events k WHERE k.event_id = m.event_id AND k.op_id = m.op_id))\n        AND (replay_at > ? OR (replay_at = ? AND op_id > ?)) ORDER BY replay_at, op_id LIMIT ?";
    // Same placeholder layout as toReconcile, with replay_at in place of created_at for the
    // keyset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skewMs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    // afterReplayAt is bound twice, for the strict greater-than and the equality arm; rows with
    // replay_at 0 are excluded by replay_at != 0 regardless of this position.
    _statement.bindLong(_argIndex, afterReplayAt);
    _argIndex = 4;
    _statement.bindLong(_argIndex, afterReplayAt);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterOpId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSubmission = SharedUtils.getColumnIndexOrThrow(_cursor, "submission");
      final int _cursorIndexOfPublishedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfReplayAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_at");
      final int _cursorIndexOfReplayGivenUpAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_given_up_at");
      // Sized from the cursor row count; an empty result is an empty list, not null.
      final List<HubOpEntity> _result = new ArrayList<HubOpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HubOpEntity _item;
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpSubmission;
        _tmpSubmission = _cursor.getString(_cursorIndexOfSubmission);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final long _tmpReplayAt;
        _tmpReplayAt = _cursor.getLong(_cursorIndexOfReplayAt);
        final long _tmpReplayGivenUpAt;
        _tmpReplayGivenUpAt = _cursor.getLong(_cursorIndexOfReplayGivenUpAt);
        _item = new HubOpEntity(_tmpOpId,_tmpMid,_tmpRecipient,_tmpMessageId,_tmpExpiresAt,_tmpCreatedAt,_tmpSubmission,_tmpPublishedAt,_tmpReplayAt,_tmpReplayGivenUpAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks operations past expiry, with skew, that are not given up and not completed, and that
  // either still lack a missing event or have no valid terminal event at all.
  @Override
  @NonNull
  public List<HubOpEntity> toGiveUp(final long cutoff, final long skewMs, final int limit) {
    // Its expiry test is the strict complement of toReconcile's and owed's: with expires_at 1000
    // and skew 200, a cutoff of 1200 leaves the row to them (1200 >= 1200) and a cutoff of 1201
    // brings it here. There is no submission filter. An op whose only events are a valid 'failed'
    // one and who has no missing rows is not selected; an op with no events is.
    final String _sql = "SELECT * FROM hub_ops WHERE replay_given_up_at = 0 AND expires_at + ? < ?\n        AND NOT EXISTS (SELECT 1 FROM hub_op_events e WHERE e.op_id = hub_ops.op_id AND e.valid = 1 AND e.`class` = 'completed'\n            AND e.event_id NOT LIKE 'refusal:%')\n        AND (EXISTS (SELECT 1 FROM hub_op_missing m WHERE m.op_id = hub_ops.op_id\n                AND NOT EXISTS (SELECT 1 FROM hub_op_events k WHERE k.event_id = m.event_id AND k.op_id = m.op_id))\n            OR NOT EXISTS (SELECT 1 FROM hub_op_events e WHERE e.op_id = hub_ops.op_id AND e.valid = 1\n                AND e.`class` IN ('completed', 'failed', 'expired')))\n        ORDER BY created_at, op_id LIMIT ?";
    // Three placeholders: skew, cutoff and limit, with no keyset arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skewMs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    // Without a keyset, repeated calls return the same first rows until their replay_given_up_at
    // leaves 0 or they stop matching, so each row taken must be changed before the next call moves
    // on.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSubmission = SharedUtils.getColumnIndexOrThrow(_cursor, "submission");
      final int _cursorIndexOfPublishedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfReplayAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_at");
      final int _cursorIndexOfReplayGivenUpAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_given_up_at");
      // Each selected row maps to a HubOpEntity exactly as in op and toReconcile, in created_at,
      // op_id order.
      final List<HubOpEntity> _result = new ArrayList<HubOpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HubOpEntity _item;
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpSubmission;
        _tmpSubmission = _cursor.getString(_cursorIndexOfSubmission);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final long _tmpReplayAt;
        _tmpReplayAt = _cursor.getLong(_cursorIndexOfReplayAt);
        final long _tmpReplayGivenUpAt;
        _tmpReplayGivenUpAt = _cursor.getLong(_cursorIndexOfReplayGivenUpAt);
        _item = new HubOpEntity(_tmpOpId,_tmpMid,_tmpRecipient,_tmpMessageId,_tmpExpiresAt,_tmpCreatedAt,_tmpSubmission,_tmpPublishedAt,_tmpReplayAt,_tmpReplayGivenUpAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit operations whose published_at is 0, oldest created_at first, with op_id
  // breaking ties.
  @Override
  @NonNull
  public List<HubOpEntity> unpublished(final int limit) {
    // Has no offset or keyset, so a row keeps coming back until its published_at becomes nonzero;
    // with limit 10 and 25 such rows, each call sees the same first 10 until some of them change.
    final String _sql = "SELECT * FROM hub_ops WHERE published_at = 0 ORDER BY created_at, op_id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = StatusUtils.rawQuery(__db, _statement);
    try {
      final int _cursorIndexOfOpId = SharedUtils.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfMid = SharedUtils.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfRecipient = SharedUtils.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfExpiresAt = SharedUtils.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSubmission = SharedUtils.getColumnIndexOrThrow(_cursor, "submission");
      final int _cursorIndexOfPublishedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfReplayAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_at");
      final int _cursorIndexOfReplayGivenUpAt = SharedUtils.getColumnIndexOrThrow(_cursor, "replay_given_up_at");
      // When no operation is unpublished, the loop never runs and an empty list is returned.
      final List<HubOpEntity> _result = new ArrayList<HubOpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HubOpEntity _item;
        final String _tmpOpId;
        _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final String _tmpSubmission;
        _tmpSubmission = _cursor.getString(_cursorIndexOfSubmission);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final long _tmpReplayAt;
        _tmpReplayAt = _cursor.getLong(_cursorIndexOfReplayAt);
        final long _tmpReplayGivenUpAt;
        _tmpReplayGivenUpAt = _cursor.getLong(_cursorIndexOfReplayGivenUpAt);
        _item = new HubOpEntity(_tmpOpId,_tmpMid,_tmpRecipient,_tmpMessageId,_tmpExpiresAt,_tmpCreatedAt,_tmpSubmission,_tmpPublishedAt,_tmpReplayAt,_tmpReplayGivenUpAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the mappings here read only strings, longs, ints and integer-backed
  // booleans straight from the cursor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
