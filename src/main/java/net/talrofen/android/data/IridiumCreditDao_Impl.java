package net.talrofen.android.data;

import androidx.room.CoroutinesRoom;
import androidx.room.j_2;
import androidx.room.s_2;
import app.store.MultiEntityInsertAdapter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room access to iridium_credit_log. The DAO declares no methods; DaoTransactionTask inserts
 * through the adapter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IridiumCreditDao_Impl implements IridiumCreditDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfIridiumCreditEntry;

  public IridiumCreditDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfIridiumCreditEntry = new MultiEntityInsertAdapter(__db, 13);
  }

  // Accessors used by the query and write tasks in app.store.
  public static s_2 getDb(IridiumCreditDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfIridiumCreditEntry(IridiumCreditDao_Impl impl) {
    return impl.__insertionAdapterOfIridiumCreditEntry;
  }


  /** Runs a write task in a transaction of its own, off the main thread. */
  private Object write(final Callable task, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, task, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
