/*
 * Runs a conversation-key DAO query and maps rows of sender, hexKey and label into ConversationKey
 * objects. Kind 0 returns a list and leaves the statement open across calls, releasing it only in
 * finalize. Any other kind returns the first row or null, and releases the statement right after
 * reading.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.talrofen.android.data.ConversationKey;
import net.talrofen.android.data.ConversationKeyDao_Impl;

import app.support.StatusUtils;
import app.util3.SharedUtils;

public final class ConversationKeyQuery implements Callable {
    // Which of the DAO's queries this callable runs
    public final int kind;
    /**
     * Supplies the database through the static ConversationKeyDao_Impl.getDb.
     */
    public final ConversationKeyDao_Impl dao;
    /**
     * Bound Room statement; when it is released depends on kind.
     */
    public final RoomSQLiteQuery statement;

    public ConversationKeyQuery(ConversationKeyDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int i = kind;
        RoomSQLiteQuery statement = this.statement;
        ConversationKeyDao_Impl dao = this.dao;
        switch (i) {
            case 0:

                {
                    Cursor cursor = StatusUtils.rawQuery(ConversationKeyDao_Impl.getDb(dao), statement);
                    try {
                        // Each index is resolved by column name once, before any row is read.
                        int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
                        int hexKeyIndex = SharedUtils.getColumnIndexOrThrow(cursor, "hexKey");
                        int labelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "label");
                        // The list is presized to the row count, so no rows yields an empty list,
                        // not null.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String sender = cursor.getString(senderIndex);
                            String hexKey = cursor.getString(hexKeyIndex);
                            String label = cursor.getString(labelIndex);
                            ConversationKey entity = new ConversationKey(sender, hexKey, label);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        // Closes only the cursor; the statement stays bound for repeated calls on
                        // this instance.
                        cursor.close();
                    }
                }

            // Reached by every kind other than 0.
            default:

                {
                    Cursor cursor = StatusUtils.rawQuery(ConversationKeyDao_Impl.getDb(dao), statement);
                    try {
                        int senderIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sender");
                        int hexKeyIndex = SharedUtils.getColumnIndexOrThrow(cursor, "hexKey");
                        int labelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "label");
                        ConversationKey entity;
                        // Maps only the first row; an empty result returns null.
                        if (cursor.moveToFirst()) {
                            String sender = cursor.getString(senderIndex);
                            String hexKey = cursor.getString(hexKeyIndex);
                            String label = cursor.getString(labelIndex);
                            entity = new ConversationKey(sender, hexKey, label);
                        } else {
                            entity = null;
                        }
                        return entity;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
        }
    }

    // For kind 0 the statement is released here instead of after each query
    @Override
    public void finalize() throws Throwable {
        // Any kind other than 0 has already released its statement in call(), so it only runs the
        // inherited finalize.
        switch (kind) {
            case 0:

                {
                    statement.release();
                    return;
                }

            default:

                {
                    super.finalize();
                    return;
                }
        }
    }
}
