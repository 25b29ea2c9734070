/*
 * Implements MessageDao over the messages table in the same shape as the attachment DAO. One
 * insertion adapter and four shared statements are built in the constructor and exposed through
 * static accessors. Insert, the forwarding updates and the deletes pass a task to
 * AppScaffold.execute. Reads bind their parameters in placeholder order, then go either to
 * AppScaffold.createFlow with the messages table listed, or once to AppScaffold.executeQuery with
 * a CancellationSignal. Conversations are keyed by the other party: the recipient for an outgoing
 * message that has one, otherwise the sender.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import app.directory.AppScaffold;

import a3.f_2;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import org.bouncycastle.jcajce.provider.symmetric.a;

import app.store.MessageQuery;
import app.store.DeliveryStatement;
import app.store.StatementRunnerTask;
import app.store.MultiEntityInsertAdapter;
import app.store.HubDeleteStatements;
import app.store.DeleteByIdCallable;
import app.store.DeleteAllCallable;
import app.store.DaoTransactionTask;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetForwardedTo;

  private final SharedSQLiteStatement __preparedStmtOfSetForwardedToUnlessDelivered;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public MessageDao_Impl(final RoomDatabase __db) {
    // Each helper is given the database and a selector int whose meaning lives in its class. The
    // static accessors below return these fields by name, so the field a helper is stored in
    // decides what each accessor hands out.
    this.__db = __db;
    this.__insertionAdapterOfMessage = new MultiEntityInsertAdapter(__db, 16);
    this.__preparedStmtOfSetForwardedTo = new HubDeleteStatements(__db, 29);
    this.__preparedStmtOfSetForwardedToUnlessDelivered = new DeliveryStatement(__db, 0);
    this.__preparedStmtOfDeleteAll = new DeliveryStatement(__db, 1);
    this.__preparedStmtOfDeleteBefore = new DeliveryStatement(__db, 2);
  }

  // Accessors used by the shared query and statement classes.
  public static androidx.room.s_2 getDatabase(MessageDao_Impl impl) {
    return (androidx.room.s_2) impl.__db;
  }

  public static androidx.room.j_2 getInsertionAdapterOfMessage(MessageDao_Impl impl) {
    return (androidx.room.j_2) impl.__insertionAdapterOfMessage;
  }

  public static androidx.room.y_2 getPreparedStmtOfDeleteAll(MessageDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteAll;
  }

  public static androidx.room.y_2 getDeleteStatement(MessageDao_Impl impl) {
    // Despite its generic name, this accessor returns the delete-before statement. The delete-all
    // statement has its own accessor above.
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteBefore;
  }

  public static androidx.room.y_2 getPreparedStmtOfSetForwardedTo(MessageDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfSetForwardedTo;
  }

  public static androidx.room.y_2 getPreparedStmtOfSetForwardedToUnlessDelivered(
      MessageDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfSetForwardedToUnlessDelivered;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Message m, final Continuation $completion) {
    // The message goes into a DaoTransactionTask with selector 14, the same shared class that the
    // attachment DAO uses with other selectors.
    return AppScaffold.execute(__db, new DaoTransactionTask(14, this, m), $completion);
  }

  @Override
  public Object setForwardedTo(final long id, final String path, final Continuation $completion) {
    // The id and path travel together in a StatementRunnerTask. The selector, 0 here and 1 in
    // setForwardedToUnlessDelivered, is the only difference between the two calls.
    return AppScaffold.execute(__db, new StatementRunnerTask(0, id, this, path), $completion);
  }

  @Override
  public Object setForwardedToUnlessDelivered(final long id, final String path,
      final Continuation $completion) {
    return AppScaffold.execute(__db, new StatementRunnerTask(1, id, this, path), $completion);
  }

  public Object deleteAll(final Continuation $completion) {
    return AppScaffold.execute(__db, new DeleteAllCallable(this, 2), $completion);
  }

  public Object deleteBefore(final long timestamp, final Continuation $completion) {
    // timestamp travels in DeleteByIdCallable's long slot, the same slot that carries a message id
    // in the attachment DAO's deleteForMessage.
    return AppScaffold.execute(__db, new DeleteByIdCallable(this, 4, timestamp), $completion);
  }

  // The int passed to MessageQuery selects which query it runs.
  @Override
  public f_2 getConversations() {
    // Rows are grouped by the other party: an outgoing ('tx') row with a non-empty recipient
    // counts under its recipient, and any other row counts under its sender. With a lone MAX
    // aggregate, SQLite takes text and transport from the row with the latest timestamp.
    // hasEncrypted is 1 when at least one row in the group has encrypted = 1. For example, an rx
    // row from B at t1 and a tx row to B at t2 form one group "B" with messageCount 2 and
    // lastTimestamp t2.
    final String _sql = "\n        SELECT CASE WHEN direction = 'tx' AND recipient != '' THEN recipient ELSE sender END AS sender,\n               text AS lastMessage, MAX(timestamp) AS lastTimestamp,\n               COUNT(*) AS messageCount, transport,\n               CASE WHEN SUM(CASE WHEN encrypted = 1 THEN 1 ELSE 0 END) > 0 THEN 1 ELSE 0 END AS hasEncrypted\n        FROM messages\n        GROUP BY CASE WHEN direction = 'tx' AND recipient != '' THEN recipient ELSE sender END\n        ORDER BY lastTimestamp DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 4));
  }

  @Override
  public f_2 getConversation(final String sender, final int limit) {
    // The same address fills the first two placeholders and the limit fills the third. The result
    // is the rows received from the address plus the outgoing rows addressed to it, newest first.
    final String _sql = "SELECT * FROM messages WHERE sender = ? OR (recipient = ? AND direction = 'tx') ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sender);
    _argIndex = 2;
    _statement.bindString(_argIndex, sender);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 14));
  }

  public f_2 getByTransport(final String transport, final int limit) {
    // getByTransportSync uses this same SQL. This version goes to createFlow, while the other runs
    // once through executeQuery.
    final String _sql = "SELECT * FROM messages WHERE transport = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transport);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 1));
  }

  public f_2 getBySender(final String sender, final int limit) {
    // This query matches on sender only, so unlike getConversation it leaves out outgoing messages
    // addressed to that party.
    final String _sql = "SELECT * FROM messages WHERE sender = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sender);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 3));
  }

  @Override
  public f_2 getRecent(final int limit) {
    final String _sql = "SELECT * FROM messages ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is bound as a long. SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 0));
  }

  public Object count(final Continuation $completion) {
    // This is a one-shot count through executeQuery with a new CancellationSignal, unlike
    // countForwarded, countIncoming and countOutgoing, which go to createFlow.
    final String _sql = "SELECT COUNT(*) FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageQuery(this, _statement, 5), $completion);
  }

  public Object countByTransport(final String transport, final Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE transport = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transport);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageQuery(this, _statement, 6), $completion);
  }

  @Override
  public Object countByTransportSince(final String transport, final long since,
      final Continuation $completion) {
    // The comparison timestamp > ? is strict: with since = 1000, a row at 1000 is not counted and
    // a row at 1001 is.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE transport = ? AND timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transport);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = a.b(_statement, _argIndex, since);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageQuery(this, _statement, 13), $completion);
  }

  public Object countEncrypted(final Continuation $completion) {
    // Only rows whose encrypted value equals 1 are counted; any other stored value is excluded.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE encrypted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageQuery(this, _statement, 7), $completion);
  }

  public f_2 countForwarded() {
    // Counts only outgoing rows whose forwarded column is 1; incoming rows are excluded even when
    // forwarded is set.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE direction = 'tx' AND forwarded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 9));
  }

  public f_2 countIncoming() {
    // Rows whose direction is neither 'rx' nor 'tx' fall into neither countIncoming nor
    // countOutgoing.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE direction = 'rx'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 10));
  }

  public f_2 countOutgoing() {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE direction = 'tx'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 11));
  }

  @Override
  public f_2 countSince(final long since) {
    // Uses the same strict comparison as countByTransportSince, so rows stamped exactly at since
    // are left out.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 12));
  }

  @Override
  public f_2 search(final String query, final int limit) {
    // The query is bound twice and wrapped in % on both sides, so it can match anywhere in text or
    // in sender. A % or _ inside the query acts as a LIKE wildcard because no ESCAPE is given, and
    // SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM messages WHERE text LIKE '%' || ? || '%' OR sender LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return AppScaffold.createFlow(__db, new String[] {"messages"}, new MessageQuery(this, _statement, 8));
  }

  @Override
  public Object getByTransportSync(final String transport, final int limit,
      final Continuation $completion) {
    // Uses the same SQL as getByTransport, but runs it once with a cancellation signal, and the
    // list comes back through $completion.
    final String _sql = "SELECT * FROM messages WHERE transport = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transport);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = a.b(_statement, _argIndex, limit);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageQuery(this, _statement, 2), $completion);
  }
}
