/*
 * Runs one bridge-trust DAO query and maps its cursor. The kind given to the constructor selects
 * the result shape: kind 0 returns one BridgeTrustEntity or null, kind 1 returns a list of them,
 * and any other kind returns an Integer. Each branch opens the cursor through StatusUtils.rawQuery
 * on the DAO's database and, in a finally block, closes it and releases the statement, so an
 * instance serves a single call.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.talrofen.android.data.BridgeTrustDao_Impl;
import net.talrofen.android.data.BridgeTrustEntity;

import app.support.StatusUtils;
import app.util3.SharedUtils;

public final class BridgeTrustQuery implements Callable {
    // Which of the DAO's queries this callable runs
    public final int kind;
    /**
     * Source of the database, reached through the static BridgeTrustDao_Impl.getDb.
     */
    public final BridgeTrustDao_Impl dao;
    /**
     * Bound Room statement that every branch releases after reading.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments; the query runs later, in call().
     */
    public BridgeTrustQuery(BridgeTrustDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int i = kind;
        RoomSQLiteQuery statement = this.statement;
        BridgeTrustDao_Impl dao = this.dao;
        switch (i) {
            case 0:

                {
                    Cursor cursor = StatusUtils.rawQuery(BridgeTrustDao_Impl.getDb(dao), statement);
                    try {
                        // Column indexes are looked up by their camelCase names once, before any
                        // row is read.
                        int bridgeHashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "bridgeHash");
                        int pubkeyIndex = SharedUtils.getColumnIndexOrThrow(cursor, "pubkey");
                        int firstSeenIndex = SharedUtils.getColumnIndexOrThrow(cursor, "firstSeen");
                        int lastSeenIndex = SharedUtils.getColumnIndexOrThrow(cursor, "lastSeen");
                        int labelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "label");
                        int importCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "importCount");
                        BridgeTrustEntity entity;
                        // Only the first row is mapped and any further rows are ignored. An empty
                        // result returns null, so callers must handle a missing bridge.
                        if (cursor.moveToFirst()) {
                            String bridgeHash = cursor.getString(bridgeHashIndex);
                            // The public key comes back as the raw blob bytes of its column.
                            byte[] pubkey = cursor.getBlob(pubkeyIndex);
                            long firstSeen = cursor.getLong(firstSeenIndex);
                            long lastSeen = cursor.getLong(lastSeenIndex);
                            String label = cursor.getString(labelIndex);
                            int importCount = cursor.getInt(importCountIndex);
                            entity = new BridgeTrustEntity(bridgeHash, pubkey, firstSeen, lastSeen, label, importCount);
                        } else {

                            entity = null;
                        }
                        return entity;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }

            case 1:

                {
                    Cursor cursor = StatusUtils.rawQuery(BridgeTrustDao_Impl.getDb(dao), statement);
                    try {
                        int bridgeHashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "bridgeHash");
                        int pubkeyIndex = SharedUtils.getColumnIndexOrThrow(cursor, "pubkey");
                        int firstSeenIndex = SharedUtils.getColumnIndexOrThrow(cursor, "firstSeen");
                        int lastSeenIndex = SharedUtils.getColumnIndexOrThrow(cursor, "lastSeen");
                        int labelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "label");
                        int importCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "importCount");
                        // The list is presized to the row count; with no rows it is returned
                        // empty, not null.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String bridgeHash = cursor.getString(bridgeHashIndex);
                            byte[] pubkey = cursor.getBlob(pubkeyIndex);
                            long firstSeen = cursor.getLong(firstSeenIndex);
                            long lastSeen = cursor.getLong(lastSeenIndex);
                            String label = cursor.getString(labelIndex);
                            // importCount is read as an int; lastSeen and firstSeen are read as
                            // longs.
                            int importCount = cursor.getInt(importCountIndex);
                            BridgeTrustEntity entity = new BridgeTrustEntity(bridgeHash, pubkey, firstSeen, lastSeen, label, importCount);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }

            // Reached by every kind other than 0 and 1.
            default:
                {
                    Cursor cursor = StatusUtils.rawQuery(BridgeTrustDao_Impl.getDb(dao), statement);
                    try {
                        // Returns the first column of the first row as an int, or 0 when there is
                        // no row. For example, a single row holding 3 yields 3.
                        if (cursor.moveToFirst()) {
                            return Integer.valueOf(cursor.getInt(0));
                        } else {
                            return Integer.valueOf(0);
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
        }
    }
}
