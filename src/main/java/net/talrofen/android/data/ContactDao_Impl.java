package net.talrofen.android.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.y_2;
import app.store.ContactQuery;
import app.store.DaoTransactionTask;
import app.store.HubDeleteStatements;
import app.store.MultiEntityInsertAdapter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to contacts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactDao_Impl implements ContactDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfContactEntity;

  private final y_2 __preparedStmtOfDelete;

  public ContactDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new MultiEntityInsertAdapter(__db, 3);
    this.__preparedStmtOfDelete = new HubDeleteStatements(__db, 4);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(ContactDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfContactEntity(ContactDao_Impl impl) {
    return impl.__insertionAdapterOfContactEntity;
  }

  public static y_2 getPreparedStmtOfDelete(ContactDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  @Override
  public Object upsert(final ContactEntity contact, final Continuation<? super Unit> $completion) {
    return write(new DaoTransactionTask(3, this, contact), $completion);
  }

  @Override
  public Object delete(final String fingerprint, final Continuation<? super Unit> $completion) {
    return write(new DaoTransactionTask(4, this, fingerprint), $completion);
  }

  @Override
  public Flow observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts ORDER BY name COLLATE NOCASE", 0);
    // Kind 0 keeps the query bound, so the flow can run it again on every table change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, (Callable) new ContactQuery(this, _statement, 0));
  }

  /** Runs a write task in a transaction of its own, off the main thread. */
  private Object write(final Callable task, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, task, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
