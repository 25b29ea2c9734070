package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.MessageDao_Impl;

/**
 * Runs one of several message queries on the DAO's database, picked by index. The result is a List
 * of Message, a List of ConversationSummary for index 4, or a boxed Integer count for indices 5 to
 * 7 and 9 to 13.
 */
public final class MessageQuery implements Callable {
   public final int index;
   public final RoomSQLiteQuery query;
   public final MessageDao_Impl dao;

   /**
    * The index picks the row mapping in call() and also decides whether call() or finalize()
    * releases the query, so both switches must agree for every index.
    */
   public MessageQuery(MessageDao_Impl dao, RoomSQLiteQuery query, int index) {
      this.index = index;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Each branch opens its own cursor and closes it in finally, so the cursor is closed even when
    * a column lookup or a row read throws.
    */
   public Object call() {
      switch(this.index) {
      // Maps every row to a Message. The query is not released here, so this instance can run
      // call() more than once.
      case 0: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            // Column positions are looked up once by name before the row loop, so each row is then
            // read by position only.
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               // Integer columns become booleans: 0 is false and any other value, such as 1 or -1,
               // is true.
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
         }
      }

      // Same mapping as case 0, and likewise left open for repeated calls.
      case 1: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
         }
      }

      // Same mapping as case 0, but this branch releases the query in finally. After one call()
      // the query is gone, so this index supports a single call.
      case 2: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
            // Runs after the cursor is closed, and also when reading throws.
            this.query.release();
         }
      }

      // Same mapping as case 0; the query stays open and is released in finalize().
      case 3: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
         }
      }

      // Reads columns by position 0 to 5, so the SELECT must list them in the ConversationSummary
      // constructor order. The sixth column is an integer turned into a boolean, so 0 is false and
      // any other value is true.
      case 4: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            ArrayList summaries = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               summaries.add(new ConversationSummary(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3), cursor.getString(4), cursor.getInt(5) != 0));
            }

            return summaries;
         } finally {
            cursor.close();
         }
      }

      // Single-value query that reads the first column of the first row. An empty result gives 0,
      // and any further rows are ignored.
      case 5: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            // The int is boxed to Integer because call() returns Object.
            return count;
         } finally {
            cursor.close();
            // This count is one-shot: the query is released here, which is why finalize() leaves
            // index 5 alone.
            this.query.release();
         }
      }

      // Same count read as case 5, also released after the one read.
      case 6: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
            this.query.release();
         }
      }

      // Same count read as case 5, also released after the one read.
      case 7: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
            this.query.release();
         }
      }

      // Same mapping as case 0; the query stays open for repeated calls.
      case 8: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
         }
      }

      // Same count read as case 5, but the query is kept open so call() can repeat, and finalize()
      // releases it.
      case 9: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
         }
      }

      // Count kept open like case 9.
      case 10: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
         }
      }

      // Count kept open like case 9.
      case 11: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
         }
      }

      // Count kept open like case 9.
      case 12: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
         }
      }

      // One-shot count like case 5, released in finally.
      case 13: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int count;
            if (cursor.moveToFirst()) {
               count = cursor.getInt(0);
            } else {
               count = 0;
            }

            return count;
         } finally {
            cursor.close();
            this.query.release();
         }
      }

      // Every index without its own case, including 14, maps rows to Message as in case 0 and
      // leaves the query open.
      default: {
         Cursor cursor = StatusUtils.rawQuery(MessageDao_Impl.getDatabase(this.dao), this.query);

         try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
            int transportIndex = SharedUtils.getColumnIndexOrThrow(cursor, "transport");
            int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
            int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
            int recipientIndex = SharedUtils.getColumnIndexOrThrow(cursor, "recipient");
            int textIndex = SharedUtils.getColumnIndexOrThrow(cursor, "text");
            int rawTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rawText");
            int encryptedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "encrypted");
            int forwardedIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwarded");
            int forwardedToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forwardedTo");
            ArrayList messages = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               long timestamp = cursor.getLong(timestampIndex);
               String transport = cursor.getString(transportIndex);
               String direction = cursor.getString(directionIndex);
               String sender = cursor.getString(senderIndex);
               String recipient = cursor.getString(recipientIndex);
               String text = cursor.getString(textIndex);
               String rawText = cursor.getString(rawTextIndex);
               boolean encrypted = cursor.getInt(encryptedIndex) != 0;
               boolean forwarded = cursor.getInt(forwardedIndex) != 0;
               String forwardedTo = cursor.getString(forwardedToIndex);
               messages.add(new Message(id, timestamp, transport, direction, sender, recipient, text, rawText, encrypted, forwarded, forwardedTo));
            }

            return messages;
         } finally {
            cursor.close();
         }
      }
      }
   }

   // Queries that call() does not release itself are released here.
   public void finalize() throws Throwable {
      switch(this.index) {
      case 0:
         this.query.release();
         break;
      case 1:
         this.query.release();
         break;
      case 3:
         this.query.release();
         break;
      case 4:
         this.query.release();
         break;
      case 8:
         this.query.release();
         break;
      case 9:
         this.query.release();
         break;
      case 10:
         this.query.release();
         break;
      case 11:
         this.query.release();
         break;
      case 12:
         this.query.release();
         break;
      case 14:
         this.query.release();
         break;
      // Indices 2, 5, 6, 7 and 13 land here because call() already released their query; releasing
      // it here too would repeat that release.
      default:
         super.finalize();
         break;
      }
   }
}
