package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.SignalDao_Impl;
import net.talrofen.android.data.SignalRecord;

/**
 * Runs one of three signal queries on the DAO's database. Index 0 and 1 return a List of
 * SignalRecord; any other index returns one record or null.
 */
public final class SignalRecordQuery implements Callable {
   public final int index;
   public final RoomSQLiteQuery query;
   public final SignalDao_Impl dao;

   public SignalRecordQuery(SignalDao_Impl dao, RoomSQLiteQuery query, int index) {
      this.index = index;
      this.dao = dao;
      this.query = query;
   }

   public Object call() {
      switch(this.index) {
      // The list queries leave the query open so call() can run again; finalize() releases it
      // later.
      case 0: {
         Cursor cursor = StatusUtils.rawQuery(SignalDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = SharedUtils.getColumnIndexOrThrow(cursor, "source");
            int valueIndex = SharedUtils.getColumnIndexOrThrow(cursor, "value");
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            ArrayList records = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String source = cursor.getString(sourceIndex);
               int value = cursor.getInt(valueIndex);
               // The SignalRecord constructor takes value before source and timestamp, unlike the
               // lookup order above, so the arguments must stay in this order.
               records.add(new SignalRecord(id, value, source, timestamp));
            }

            return records;
         } finally {
            cursor.close();
         }
      }
      case 1: {
         Cursor cursor = StatusUtils.rawQuery(SignalDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = SharedUtils.getColumnIndexOrThrow(cursor, "source");
            int valueIndex = SharedUtils.getColumnIndexOrThrow(cursor, "value");
            ArrayList records = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String source = cursor.getString(sourceIndex);
               int value = cursor.getInt(valueIndex);
               records.add(new SignalRecord(id, value, source, timestamp));
            }

            return records;
         } finally {
            cursor.close();
         }
      }
      // Single-record query. Only the first row is read, extra rows are ignored, and an empty
      // result returns null.
      default: {
         Cursor cursor = StatusUtils.rawQuery(SignalDao_Impl.getDatabase(this.dao), this.query);

         SignalRecord record;
         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int sourceIndex = SharedUtils.getColumnIndexOrThrow(cursor, "source");
            int valueIndex = SharedUtils.getColumnIndexOrThrow(cursor, "value");
            if (cursor.moveToFirst()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String source = cursor.getString(sourceIndex);
               int value = cursor.getInt(valueIndex);
               record = new SignalRecord(id, value, source, timestamp);
            } else {
               record = null;
            }
         } finally {
            cursor.close();
            // Released right after the one read, even when reading throws, so this index supports
            // a single call(). The record is returned only after this cleanup.
            this.query.release();
         }

         return record;
      }
      }
   }

   // The list queries are released here; the single-record query releases itself in call().
   public void finalize() throws Throwable {
      switch(this.index) {
      case 0:
         this.query.release();
         break;
      case 1:
         this.query.release();
         break;
      default:
         super.finalize();
      }

   }
}
