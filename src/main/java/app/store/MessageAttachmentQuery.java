/*
 * Runs one of several Room queries against the database of a MessageAttachmentDao_Impl, picked by
 * queryId, and maps the cursor into a count, a list of LinkStats, a list or single
 * MessageAttachmentEntity, or a long. call chooses the branch, and each branch opens a cursor
 * through StatusUtils.rawQuery and closes it in a finally block. Branches 0, 1, 3 and 5 and the
 * default release the statement right after reading, so such an instance serves a single call.
 * Branches 2 and 4 keep the statement for repeated calls and release it only from finalize.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.MessageAttachmentDao_Impl;
import net.talrofen.android.data.MessageAttachmentEntity;

public final class MessageAttachmentQuery implements Callable {
   /**
    * Chooses the branch in call and decides in finalize whether the statement still needs
    * releasing; values 0 to 5 have their own branches, and any other value takes the default.
    */
   public final int queryId;
   public final MessageAttachmentDao_Impl this$0;
   /**
    * Bound query with its arguments; this object releases it, either right after one read or in
    * finalize for queries 2 and 4.
    */
   public final RoomSQLiteQuery val$_statement;

   public MessageAttachmentQuery(MessageAttachmentDao_Impl dao, RoomSQLiteQuery statement, int queryId) {
      this.queryId = queryId;
      this.this$0 = dao;
      this.val$_statement = statement;
   }

   @Override
   public final Object call() {
      switch (this.queryId) {
         case 0: {
            RoomSQLiteQuery statement = this.val$_statement;
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), statement);
            try {
               // Only the first column of the first row is read; an empty result yields 0, not
               // null.
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               // The cursor is closed before the statement is released, on success and on
               // exception alike.
               cursor.close();
               statement.release();
            }
         }
         case 1: {
            RoomSQLiteQuery statement = this.val$_statement;
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), statement);
            ArrayList<LinkStats> list;
            try {
               // Sizing the list by row count up front avoids regrowing it while rows are added.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long longColumn = cursor.getLong(0);
                  int intColumn = cursor.getInt(1);
                  // Column 1 is passed first and column 0 second, so the constructor order differs
                  // from the select order; a row of (42, 7) yields LinkStats(7, 42).
                  list.add(new LinkStats(intColumn, longColumn));
               }
            } finally {
               cursor.close();
               statement.release();
            }
            return list;
         }
         case 2: {
            // Observed query: the statement is released in finalize()
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), this.val$_statement);
            ArrayList<MessageAttachmentEntity> list;
            try {
               // Indexes are looked up by name once, before the loop, so the select may order its
               // columns freely; each row is then read by position.
               int idColumn = SharedUtils.getColumnIndexOrThrow(cursor, "id");
               int messageIdColumn = SharedUtils.getColumnIndexOrThrow(cursor, "message_id");
               int kindColumn = SharedUtils.getColumnIndexOrThrow(cursor, "kind");
               int modeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "mode");
               int formatColumn = SharedUtils.getColumnIndexOrThrow(cursor, "format");
               int sizeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "size");
               int dataColumn = SharedUtils.getColumnIndexOrThrow(cursor, "data");
               int createdAtColumn = SharedUtils.getColumnIndexOrThrow(cursor, "created_at");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  long messageId = cursor.getLong(messageIdColumn);
                  String kind = cursor.getString(kindColumn);
                  int mode = cursor.getInt(modeColumn);
                  String format = cursor.getString(formatColumn);
                  int size = cursor.getInt(sizeColumn);
                  // Each entity keeps its row's blob, so the returned list holds every row's data
                  // in memory at once.
                  byte[] data = cursor.getBlob(dataColumn);
                  long createdAt = cursor.getLong(createdAtColumn);
                  list.add(new MessageAttachmentEntity(id, messageId, kind, mode, format, size, data, createdAt));
               }
            } finally {
               // Only the cursor is closed here; the statement stays usable so the same query can
               // run again on the next call.
               cursor.close();
            }
            return list;
         }
         // Same row mapping as branch 2, but the statement is released after this single call.
         case 3: {
            RoomSQLiteQuery statement = this.val$_statement;
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), statement);
            ArrayList<MessageAttachmentEntity> list;
            try {
               int idColumn = SharedUtils.getColumnIndexOrThrow(cursor, "id");
               int messageIdColumn = SharedUtils.getColumnIndexOrThrow(cursor, "message_id");
               int kindColumn = SharedUtils.getColumnIndexOrThrow(cursor, "kind");
               int modeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "mode");
               int formatColumn = SharedUtils.getColumnIndexOrThrow(cursor, "format");
               int sizeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "size");
               int dataColumn = SharedUtils.getColumnIndexOrThrow(cursor, "data");
               int createdAtColumn = SharedUtils.getColumnIndexOrThrow(cursor, "created_at");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  long messageId = cursor.getLong(messageIdColumn);
                  String kind = cursor.getString(kindColumn);
                  int mode = cursor.getInt(modeColumn);
                  String format = cursor.getString(formatColumn);
                  int size = cursor.getInt(sizeColumn);
                  byte[] data = cursor.getBlob(dataColumn);
                  long createdAt = cursor.getLong(createdAtColumn);
                  list.add(new MessageAttachmentEntity(id, messageId, kind, mode, format, size, data, createdAt));
               }
            } finally {
               cursor.close();
               statement.release();
            }
            return list;
         }
         // Same code as branch 2; the two differ only through the statement the caller binds.
         case 4: {
            // Observed query: the statement is released in finalize()
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), this.val$_statement);
            ArrayList<MessageAttachmentEntity> list;
            try {
               int idColumn = SharedUtils.getColumnIndexOrThrow(cursor, "id");
               int messageIdColumn = SharedUtils.getColumnIndexOrThrow(cursor, "message_id");
               int kindColumn = SharedUtils.getColumnIndexOrThrow(cursor, "kind");
               int modeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "mode");
               int formatColumn = SharedUtils.getColumnIndexOrThrow(cursor, "format");
               int sizeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "size");
               int dataColumn = SharedUtils.getColumnIndexOrThrow(cursor, "data");
               int createdAtColumn = SharedUtils.getColumnIndexOrThrow(cursor, "created_at");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  long messageId = cursor.getLong(messageIdColumn);
                  String kind = cursor.getString(kindColumn);
                  int mode = cursor.getInt(modeColumn);
                  String format = cursor.getString(formatColumn);
                  int size = cursor.getInt(sizeColumn);
                  byte[] data = cursor.getBlob(dataColumn);
                  long createdAt = cursor.getLong(createdAtColumn);
                  list.add(new MessageAttachmentEntity(id, messageId, kind, mode, format, size, data, createdAt));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Reads at most one entity: moveToFirst takes the first row, any further rows are
         // ignored, and an empty result returns null.
         case 5: {
            RoomSQLiteQuery statement = this.val$_statement;
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), statement);
            MessageAttachmentEntity entity;
            try {
               int idColumn = SharedUtils.getColumnIndexOrThrow(cursor, "id");
               int messageIdColumn = SharedUtils.getColumnIndexOrThrow(cursor, "message_id");
               int kindColumn = SharedUtils.getColumnIndexOrThrow(cursor, "kind");
               int modeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "mode");
               int formatColumn = SharedUtils.getColumnIndexOrThrow(cursor, "format");
               int sizeColumn = SharedUtils.getColumnIndexOrThrow(cursor, "size");
               int dataColumn = SharedUtils.getColumnIndexOrThrow(cursor, "data");
               int createdAtColumn = SharedUtils.getColumnIndexOrThrow(cursor, "created_at");
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idColumn);
                  long messageId = cursor.getLong(messageIdColumn);
                  String kind = cursor.getString(kindColumn);
                  int mode = cursor.getInt(modeColumn);
                  String format = cursor.getString(formatColumn);
                  int size = cursor.getInt(sizeColumn);
                  byte[] data = cursor.getBlob(dataColumn);
                  long createdAt = cursor.getLong(createdAtColumn);
                  entity = new MessageAttachmentEntity(id, messageId, kind, mode, format, size, data, createdAt);
               } else {
                  entity = null;
               }
            } finally {
               cursor.close();
               statement.release();
            }
            return entity;
         }
         // Any queryId outside 0 to 5 lands here and returns column 0 of the first row as a Long,
         // or 0L when there are no rows.
         default: {
            RoomSQLiteQuery statement = this.val$_statement;
            Cursor cursor = StatusUtils.rawQuery(MessageAttachmentDao_Impl.getDb(this.this$0), statement);
            try {
               return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            } finally {
               cursor.close();
               statement.release();
            }
         }
      }
   }

   /**
    * Releases the statement only for queries 2 and 4, whose call branches never do; for every
    * other id, call has already released it, so only the superclass finalizer runs.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.queryId) {
         case 2:
            this.val$_statement.release();
            return;
         case 4:
            this.val$_statement.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}
