package net.talrofen.android.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.s_2;
import androidx.room.util.CursorUtil;
import androidx.room.y_2;

import app.store.HubDeleteStatements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room access to forwarding_rules.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForwardingRuleDao_Impl implements ForwardingRuleDao {
  private final s_2 __db;

  private final y_2 __preparedStmtOfDeleteById;

  private final y_2 __preparedStmtOfDeleteAll;

  public ForwardingRuleDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteById = new HubDeleteStatements(__db, 11);
    this.__preparedStmtOfDeleteAll = new HubDeleteStatements(__db, 12);
  }

  // Accessors used by DeleteByIdCallable and DeleteAllCallable.
  public static s_2 getDb(ForwardingRuleDao_Impl impl) {
    return impl.__db;
  }

  public static s_2 getDatabase(ForwardingRuleDao_Impl impl) {
    return impl.__db;
  }

  public static y_2 getDeleteByIdStatement(ForwardingRuleDao_Impl impl) {
    return impl.__preparedStmtOfDeleteById;
  }

  public static y_2 getPreparedStmtOfDeleteAll(ForwardingRuleDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  @Override
  public Object getAllSync(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM forwarding_rules ORDER BY id", 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<ForwardingRuleEntity>>() {
      @Override
      public List<ForwardingRuleEntity> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int direction = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int sourceTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceTransport");
          final int destTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "destTransport");
          final int enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int encrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
          final int filterPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "filterPattern");
          final int filterSender = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSender");
          final List<ForwardingRuleEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ForwardingRuleEntity(_cursor.getLong(id), _cursor.getString(name),
                _cursor.getString(direction), _cursor.getString(sourceTransport),
                _cursor.getString(destTransport), _cursor.getInt(enabled) != 0, _cursor.getInt(encrypt) != 0,
                _cursor.isNull(filterPattern) ? null : _cursor.getString(filterPattern),
                _cursor.isNull(filterSender) ? null : _cursor.getString(filterSender)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
