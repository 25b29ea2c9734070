package net.talrofen.android.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.util.CursorUtil;
import androidx.room.y_2;

import app.store.DaoTransactionTask;
import app.store.DeliveryStatement;
import app.store.MultiEntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to provider_credentials.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProviderCredentialDao_Impl implements ProviderCredentialDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfProviderCredential;

  private final y_2 __preparedStmtOfDelete;

  public ProviderCredentialDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProviderCredential = new MultiEntityInsertAdapter(__db, 20);
    // Every DeliveryStatement kind above 28 is the delete by id.
    this.__preparedStmtOfDelete = new DeliveryStatement(__db, 29);
  }

  // Accessors used by DaoTransactionTask.
  public static s_2 getDb(ProviderCredentialDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfProviderCredential(ProviderCredentialDao_Impl impl) {
    return impl.__insertionAdapterOfProviderCredential;
  }

  public static y_2 getPreparedStmtOfDelete(ProviderCredentialDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  @Override
  public Object deleteById(final String id, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoTransactionTask(20, this, id), $completion);
  }

  @Override
  public Object upsert(final ProviderCredential providerCredential, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DaoTransactionTask(19, this, providerCredential), $completion);
  }

  @Override
  public Flow getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM provider_credentials ORDER BY provider, name", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"provider_credentials"},
        new Callable<List<ProviderCredential>>() {
          @Override
          public List<ProviderCredential> call() {
            final Cursor _cursor = __db.query(_statement, null);
            try {
              final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int provider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
              final int name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int credType = CursorUtil.getColumnIndexOrThrow(_cursor, "cred_type");
              final int data = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_data");
              final int certNotAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_not_after");
              final int certSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_subject");
              final int certFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "cert_fingerprint");
              final int version = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
              final int source = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
              final int receivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_at");
              final List<ProviderCredential> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                _result.add(new ProviderCredential(_cursor.getString(id), _cursor.getString(provider),
                    _cursor.getString(name), _cursor.getString(credType), _cursor.getBlob(data),
                    _cursor.isNull(certNotAfter) ? null : _cursor.getString(certNotAfter),
                    _cursor.getString(certSubject), _cursor.getString(certFingerprint),
                    _cursor.getInt(version), _cursor.getString(source), _cursor.getLong(receivedAt)));
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // The flow reruns the query on every change; it is released only with the flow.
            _statement.release();
          }
        });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
