/*
 * Room-backed ConversationKeyDao over the conversation_keys table. Writes go through
 * AppScaffold.performTransaction with a DaoTransactionTask that receives this instance. Reads
 * build a RoomSQLiteQuery and hand it to a ConversationKeyQuery. Those helper classes reach back
 * into this object through the static accessors below. The insertion adapter and the delete
 * statement are created once in the constructor and shared by every call.
 */
package net.talrofen.android.data;

import app.coroutine.Completion;

import app.directory.AppScaffold;

import app.flow.DataStream;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;
import app.store.ConversationKeyQuery;

public final class ConversationKeyDao_Impl implements ConversationKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConversationKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySender;

  public ConversationKeyDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfConversationKey = new MultiEntityInsertAdapter(db, 4);
    this.__preparedStmtOfDeleteBySender = new HubDeleteStatements(db, 5);
  }

  // Accessors used by the task and query classes.
  public static androidx.room.s_2 getDb(ConversationKeyDao_Impl impl) {
    return (androidx.room.s_2) impl.__db;
  }

  public static androidx.room.j_2 getInsertionAdapterOfConversationKey(ConversationKeyDao_Impl impl) {
    return (androidx.room.j_2) impl.__insertionAdapterOfConversationKey;
  }

  public static androidx.room.y_2 getPreparedStmtOfDeleteBySender(ConversationKeyDao_Impl impl) {
    return (androidx.room.y_2) impl.__preparedStmtOfDeleteBySender;
  }

  @Override
  public Object upsert(final ConversationKey conv, final Completion $completion) {
    // upsert and deleteBySender share DaoTransactionTask and differ only in the integer argument
    // and the payload. Both run inside a transaction on __db and report their result through
    // $completion.
    return AppScaffold.performTransaction(__db, new DaoTransactionTask(5, this, conv), $completion);
  }

  @Override
  public Object deleteBySender(final String sender, final Completion $completion) {
    return AppScaffold.performTransaction(__db, new DaoTransactionTask(6, this, sender), $completion);
  }

  @Override
  public DataStream getAll() {
    // Rows come back sorted by sender, so each emission of the stream lists them in the same
    // order.
    final String _sql = "SELECT * FROM conversation_keys ORDER BY sender ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only conversation_keys is named in the table array passed with the query.
    // ConversationKeyQuery gets the integer argument 0 here and 1 in getBySender.
    return AppScaffold.createFlow(__db, new String[] {"conversation_keys"}, new ConversationKeyQuery(this, _statement, 0));
  }

  @Override
  public Object getBySender(final String sender, final Completion $completion) {
    // LIMIT 1 means at most one row is produced for a given sender.
    final String _sql = "SELECT * FROM conversation_keys WHERE sender = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions are 1-based, so the single ? binds at index 1, which matches the
    // argument count of 1 given to acquire.
    _statement.bindString(_argIndex, sender);
    // A fresh CancellationSignal is made for each call, so cancelling one lookup leaves other
    // pending reads untouched.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.performTransactionWithSignal(__db, _cancellationSignal, new ConversationKeyQuery(this, _statement, 1), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Collections.EMPTY_LIST is the shared immutable empty list, and no type converters are
    // declared for this DAO.
    return Collections.EMPTY_LIST;
  }
}
