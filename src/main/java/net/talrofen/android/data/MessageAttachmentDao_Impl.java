/*
 * Gives access to the message_attachments table by wrapping a RoomDatabase with one insertion
 * adapter and one shared statement. Writes (insert, delete, deleteForMessage) hand a task object
 * to AppScaffold.execute. Reads build a RoomSQLiteQuery and bind its parameters in placeholder
 * order, then pass it either to AppScaffold.createFlow, together with the tables the SQL reads, or
 * to AppScaffold.executeQuery, together with a CancellationSignal. The task and query classes are
 * shared across DAOs: each receives this DAO plus an int, and the private fields are reachable
 * from outside only through the public static accessors.
 */
package net.talrofen.android.data;

import C2.d_2;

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

import app.store.MessageAttachmentQuery;
import app.store.MultiEntityInsertAdapter;
import app.store.HubDeleteStatements;
import app.store.DeleteByIdCallable;
import app.store.DaoTransactionTask;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MessageAttachmentDao_Impl implements MessageAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessageAttachmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForMessage;

  public MessageAttachmentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Both helpers are built once with the database and a selector int, and are kept for the DAO's
    // lifetime. The int is passed on unchanged, and its meaning lives in the receiving class, so
    // editing it changes what that class does.
    this.__insertionAdapterOfMessageAttachmentEntity = new MultiEntityInsertAdapter(__db, 15);
    this.__preparedStmtOfDeleteForMessage = new HubDeleteStatements(__db, 28);
  }

  // Accessors used by the shared query and statement classes.
  public static androidx.room.s_2 getDb(MessageAttachmentDao_Impl impl) {
    return (androidx.room.s_2) impl.__db;
  }

  public static androidx.room.s_2 getDatabase(MessageAttachmentDao_Impl impl) {
    return (androidx.room.s_2) impl.__db;
  }

  public static androidx.room.j_2 getInsertionAdapterOfMessageAttachmentEntity(
      MessageAttachmentDao_Impl impl) {
    return (androidx.room.j_2) impl.__insertionAdapterOfMessageAttachmentEntity;
  }

  public static androidx.room.y_2 getDeleteStatement(
      MessageAttachmentDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteForMessage;
  }

  // Returns the shared immutable empty list, so callers receive no converter classes and cannot
  // add any to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final MessageAttachmentEntity entity, final d_2 $completion) {
    // The entity is wrapped in a DaoTransactionTask with selector 13 and run by
    // AppScaffold.execute with the caller's $completion. The method returns whatever that call
    // returns.
    return AppScaffold.execute(__db, new DaoTransactionTask(13, this, entity), $completion);
  }

  public Object deleteForMessage(final long messageId, final d_2 $completion) {
    // messageId travels in the callable's long argument, alongside this DAO, whose delete
    // statement is reachable through getDeleteStatement.
    return AppScaffold.execute(__db, new DeleteByIdCallable(this, 3, messageId), $completion);
  }

  @Override
  public Object delete(final List<Long> ids, final d_2 $completion) {
    // The whole id list goes into a single DaoTransactionTask, so one task receives every id
    // rather than one call being made per id.
    return AppScaffold.execute(__db, new DaoTransactionTask(12, this, ids), $completion);
  }

  // The int passed to MessageAttachmentQuery selects which query it runs.
  public f_2 forMessage(final long messageId) {
    // ORDER BY id returns one message's attachments in a stable order. Only message_attachments is
    // listed for createFlow because it is the only table this query reads.
    final String _sql = "SELECT * FROM message_attachments WHERE message_id = ? ORDER BY id";
    // The second argument to acquire is the number of ? placeholders, and bind indexes start at 1.
    // Adding a placeholder means raising the count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    return AppScaffold.createFlow(__db, new String[] {"message_attachments"}, new MessageAttachmentQuery(this, _statement, 2));
  }

  @Override
  public Object forMessageOnce(final long messageId, final kotlin.coroutines.Continuation $completion) {
    // Runs the same SQL as forMessage, but once, through executeQuery with a cancellation signal,
    // instead of through createFlow.
    final String _sql = "SELECT * FROM message_attachments WHERE message_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = a.b(_statement, _argIndex, messageId);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageAttachmentQuery(this, _statement, 3), $completion);
  }

  public Object get(final long attachmentId, final d_2 $completion) {
    final String _sql = "SELECT * FROM message_attachments WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = a.b(_statement, _argIndex, attachmentId);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageAttachmentQuery(this, _statement, 5), $completion);
  }

  public Object count(final d_2 $completion) {
    final String _sql = "SELECT COUNT(*) FROM message_attachments";
    // There are no placeholders, so acquire gets 0 and a fresh CancellationSignal is created
    // directly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageAttachmentQuery(this, _statement, 0), $completion);
  }

  @Override
  public Object totalBytes(final d_2 $completion) {
    // COALESCE turns the NULL that SUM gives over an empty table into 0, so the result is never
    // NULL. For example, sizes 100 and 250 give 350, and no rows give 0.
    final String _sql = "SELECT COALESCE(SUM(size), 0) FROM message_attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageAttachmentQuery(this, _statement, 6), $completion);
  }

  @Override
  public Object oldest(final int limit, final d_2 $completion) {
    // Only id and size are read. id breaks ties in created_at: for rows (id 7, t 5), (id 3, t 5)
    // and (id 9, t 2) with limit 2, the result is 9 then 3.
    final String _sql = "SELECT id, size FROM message_attachments ORDER BY created_at, id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = a.b(_statement, _argIndex, limit);
    return AppScaffold.executeQuery(__db, _cancellationSignal, new MessageAttachmentQuery(this, _statement, 1), $completion);
  }

  @Override
  public f_2 forConversation(final String address) {
    // The address is bound once per placeholder. An attachment is included when its message was
    // sent by the address, or was outgoing ('tx') to it. Both tables are listed for createFlow
    // because the join reads both.
    final String _sql = "SELECT a.* FROM message_attachments a JOIN messages m ON m.id = a.message_id WHERE m.sender = ? OR (m.recipient = ? AND m.direction = 'tx') ORDER BY a.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    return AppScaffold.createFlow(__db, new String[] {"message_attachments",
        "messages"}, new MessageAttachmentQuery(this, _statement, 4));
  }
}
