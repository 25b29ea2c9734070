/*
 * Runs a Room query against the warnings DAO's database and turns the cursor into a result whose
 * shape kind selects. Kinds 0 and 4 return a list with one WarningEntity per row, kind 1 and the
 * default return the first row's WarningEntity or null, and kinds 2 and 3 return column 0 of the
 * first row as an Integer. Every branch closes its cursor in a finally block. Kinds 2, 3, 4 and
 * the default also release the query there, while kinds 0 and 1 leave it held and release it only
 * in finalize.
 */
package app.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.WarningDao_Impl;
import net.talrofen.android.data.WarningEntity;

public final class WarningQueryTask implements Callable {
    /**
     * Fixed at construction. It picks both the mapping in call() and whether the query is released
     * after the call or in finalize.
     */
    public final int kind;
    public final WarningDao_Impl dao;
    /**
     * Released after one call for kinds 2, 3, 4 and the default, or in finalize for kinds 0 and 1.
     */
    public final RoomSQLiteQuery query;

    public WarningQueryTask(WarningDao_Impl warningDao_Impl, RoomSQLiteQuery roomQuery, int i) {
        this.kind = i;
        this.dao = warningDao_Impl;
        this.query = roomQuery;
    }

    /**
     * Every branch runs the same query on the same database; only the mapping of the cursor and
     * the handling of the query differ.
     */
    @Override
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (this.kind) {
            case 0:
                Cursor rawQuery = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    // All 17 column indices are looked up by name once, before any row is read, so
                    // each row is read by index. Because the lookups are by name, the column order
                    // of the query does not matter.
                    int columnIndexOrThrow = SharedUtils.getColumnIndexOrThrow(rawQuery, "id");
                    int columnIndexOrThrow2 = SharedUtils.getColumnIndexOrThrow(rawQuery, "received_at");
                    int columnIndexOrThrow3 = SharedUtils.getColumnIndexOrThrow(rawQuery, "port");
                    int columnIndexOrThrow4 = SharedUtils.getColumnIndexOrThrow(rawQuery, "sender");
                    int columnIndexOrThrow5 = SharedUtils.getColumnIndexOrThrow(rawQuery, "sender_name");
                    int columnIndexOrThrow6 = SharedUtils.getColumnIndexOrThrow(rawQuery, "kind");
                    int columnIndexOrThrow7 = SharedUtils.getColumnIndexOrThrow(rawQuery, "test");
                    int columnIndexOrThrow8 = SharedUtils.getColumnIndexOrThrow(rawQuery, "event");
                    int columnIndexOrThrow9 = SharedUtils.getColumnIndexOrThrow(rawQuery, "severity");
                    int columnIndexOrThrow10 = SharedUtils.getColumnIndexOrThrow(rawQuery, "until_utc");
                    int columnIndexOrThrow11 = SharedUtils.getColumnIndexOrThrow(rawQuery, "text");
                    int columnIndexOrThrow12 = SharedUtils.getColumnIndexOrThrow(rawQuery, "label");
                    int columnIndexOrThrow13 = SharedUtils.getColumnIndexOrThrow(rawQuery, "raw");
                    int columnIndexOrThrow14 = SharedUtils.getColumnIndexOrThrow(rawQuery, "dedup_key");
                    int columnIndexOrThrow15 = SharedUtils.getColumnIndexOrThrow(rawQuery, "cancelled_at");
                    int columnIndexOrThrow16 = SharedUtils.getColumnIndexOrThrow(rawQuery, "replaced_at");
                    int columnIndexOrThrow17 = SharedUtils.getColumnIndexOrThrow(rawQuery, "acknowledged_at");
                    // Pre-sized to the row count. A query with no rows gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(rawQuery.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one, and the loop stops after the last row.
                    while (rawQuery.moveToNext()) {
                        long j = rawQuery.getLong(columnIndexOrThrow);
                        long j2 = rawQuery.getLong(columnIndexOrThrow2);
                        // port is read as an int; received_at and id are read as long.
                        int i = rawQuery.getInt(columnIndexOrThrow3);
                        String string = rawQuery.getString(columnIndexOrThrow4);
                        String string2 = rawQuery.getString(columnIndexOrThrow5);
                        String string3 = rawQuery.getString(columnIndexOrThrow6);
                        // test is stored as an integer: 0 maps to false, and any other value, such
                        // as 1 or 2, maps to true.
                        boolean z = rawQuery.getInt(columnIndexOrThrow7) != 0;
                        String string4 = rawQuery.getString(columnIndexOrThrow8);
                        String string5 = rawQuery.getString(columnIndexOrThrow9);
                        // until_utc is read as text, unlike received_at and the three _at columns
                        // at the end, which are read as long.
                        String string6 = rawQuery.getString(columnIndexOrThrow10);
                        String string7 = rawQuery.getString(columnIndexOrThrow11);
                        String string8 = rawQuery.getString(columnIndexOrThrow12);
                        String string9 = rawQuery.getString(columnIndexOrThrow13);
                        String string10 = rawQuery.getString(columnIndexOrThrow14);
                        // cancelled_at, replaced_at and acknowledged_at become the last three long
                        // arguments of the entity.
                        long j3 = rawQuery.getLong(columnIndexOrThrow15);
                        long j4 = rawQuery.getLong(columnIndexOrThrow16);
                        long j5 = rawQuery.getLong(columnIndexOrThrow17);
                        // Arguments follow the lookup order above: id, received_at, port, three
                        // strings, test, seven more strings, then the three trailing longs.
                        arrayList.add(new WarningEntity(j, j2, i, string, string2, string3, z, string4, string5, string6, string7, string8, string9, string10, j3, j4, j5));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even if a read or the entity constructor throws. The query
                    // is not released here; finalize does that for this kind.
                    rawQuery.close();
                }
            case 1:
                Cursor rawQuery2 = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    int columnIndexOrThrow18 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "id");
                    int columnIndexOrThrow19 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "received_at");
                    int columnIndexOrThrow20 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "port");
                    int columnIndexOrThrow21 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "sender");
                    int columnIndexOrThrow22 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "sender_name");
                    int columnIndexOrThrow23 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "kind");
                    int columnIndexOrThrow24 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "test");
                    int columnIndexOrThrow25 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "event");
                    int columnIndexOrThrow26 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "severity");
                    int columnIndexOrThrow27 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "until_utc");
                    int columnIndexOrThrow28 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "text");
                    int columnIndexOrThrow29 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "label");
                    int columnIndexOrThrow30 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "raw");
                    int columnIndexOrThrow31 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "dedup_key");
                    int columnIndexOrThrow32 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "cancelled_at");
                    int columnIndexOrThrow33 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "replaced_at");
                    int columnIndexOrThrow34 = SharedUtils.getColumnIndexOrThrow(rawQuery2, "acknowledged_at");
                    WarningEntity warningEntity = null;
                    // Only the first row is mapped. Any further rows are ignored, and an empty
                    // result returns null.
                    if (rawQuery2.moveToFirst()) {
                        // Same argument order as the list branch, read straight from the first
                        // row.
                        warningEntity = new WarningEntity(rawQuery2.getLong(columnIndexOrThrow18), rawQuery2.getLong(columnIndexOrThrow19), rawQuery2.getInt(columnIndexOrThrow20), rawQuery2.getString(columnIndexOrThrow21), rawQuery2.getString(columnIndexOrThrow22), rawQuery2.getString(columnIndexOrThrow23), rawQuery2.getInt(columnIndexOrThrow24) != 0, rawQuery2.getString(columnIndexOrThrow25), rawQuery2.getString(columnIndexOrThrow26), rawQuery2.getString(columnIndexOrThrow27), rawQuery2.getString(columnIndexOrThrow28), rawQuery2.getString(columnIndexOrThrow29), rawQuery2.getString(columnIndexOrThrow30), rawQuery2.getString(columnIndexOrThrow31), rawQuery2.getLong(columnIndexOrThrow32), rawQuery2.getLong(columnIndexOrThrow33), rawQuery2.getLong(columnIndexOrThrow34));
                    }
                    return warningEntity;
                } finally {
                    // As in kind 0, only the cursor is closed here, and the query is kept until
                    // finalize.
                    rawQuery2.close();
                }
            case 2:
                Cursor rawQuery3 = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    // Reads column 0 of the first row. A one-row result holding 7 returns 7, and a
                    // result with no rows returns 0.
                    return Integer.valueOf(rawQuery3.moveToFirst() ? rawQuery3.getInt(0) : 0);
                } finally {
                    rawQuery3.close();
                    // Released after the cursor is closed, so for this kind the query is given up
                    // after a single call, unlike kinds 0 and 1.
                    roomSQLiteQuery.release();
                }
            case 3:
                Cursor rawQuery4 = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    // Same code as kind 2; any difference in the count comes from the query passed
                    // in.
                    return Integer.valueOf(rawQuery4.moveToFirst() ? rawQuery4.getInt(0) : 0);
                } finally {
                    rawQuery4.close();
                    roomSQLiteQuery.release();
                }
            // Same row-to-entity mapping as kind 0, but here the finally releases the query after
            // one run.
            case 4:
                Cursor rawQuery5 = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    int columnIndexOrThrow35 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "id");
                    int columnIndexOrThrow36 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "received_at");
                    int columnIndexOrThrow37 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "port");
                    int columnIndexOrThrow38 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "sender");
                    int columnIndexOrThrow39 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "sender_name");
                    int columnIndexOrThrow40 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "kind");
                    int columnIndexOrThrow41 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "test");
                    int columnIndexOrThrow42 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "event");
                    int columnIndexOrThrow43 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "severity");
                    int columnIndexOrThrow44 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "until_utc");
                    int columnIndexOrThrow45 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "text");
                    int columnIndexOrThrow46 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "label");
                    int columnIndexOrThrow47 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "raw");
                    int columnIndexOrThrow48 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "dedup_key");
                    int columnIndexOrThrow49 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "cancelled_at");
                    int columnIndexOrThrow50 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "replaced_at");
                    int columnIndexOrThrow51 = SharedUtils.getColumnIndexOrThrow(rawQuery5, "acknowledged_at");
                    // As in kind 0, an empty result gives an empty list, not null.
                    ArrayList arrayList2 = new ArrayList(rawQuery5.getCount());
                    while (rawQuery5.moveToNext()) {
                        long j6 = rawQuery5.getLong(columnIndexOrThrow35);
                        long j7 = rawQuery5.getLong(columnIndexOrThrow36);
                        int i2 = rawQuery5.getInt(columnIndexOrThrow37);
                        String string11 = rawQuery5.getString(columnIndexOrThrow38);
                        String string12 = rawQuery5.getString(columnIndexOrThrow39);
                        String string13 = rawQuery5.getString(columnIndexOrThrow40);
                        boolean z2 = rawQuery5.getInt(columnIndexOrThrow41) != 0;
                        String string14 = rawQuery5.getString(columnIndexOrThrow42);
                        String string15 = rawQuery5.getString(columnIndexOrThrow43);
                        String string16 = rawQuery5.getString(columnIndexOrThrow44);
                        String string17 = rawQuery5.getString(columnIndexOrThrow45);
                        String string18 = rawQuery5.getString(columnIndexOrThrow46);
                        String string19 = rawQuery5.getString(columnIndexOrThrow47);
                        String string20 = rawQuery5.getString(columnIndexOrThrow48);
                        long j8 = rawQuery5.getLong(columnIndexOrThrow49);
                        long j9 = rawQuery5.getLong(columnIndexOrThrow50);
                        long j10 = rawQuery5.getLong(columnIndexOrThrow51);
                        // Arguments are in the same order as the lookups: id, received_at, port,
                        // the strings with test in between, then the three long timestamps.
                        arrayList2.add(new WarningEntity(j6, j7, i2, string11, string12, string13, z2, string14, string15, string16, string17, string18, string19, string20, j8, j9, j10));
                    }
                    return arrayList2;
                } finally {
                    rawQuery5.close();
                    // The query is released only after the cursor has been closed.
                    roomSQLiteQuery.release();
                }
            // Any kind other than 0 to 4, for example 5 or -1. It maps like kind 1, returning the
            // first row or null, and releases the query.
            default:
                Cursor rawQuery6 = StatusUtils.rawQuery(WarningDao_Impl.getDb(this.dao), roomSQLiteQuery);
                try {
                    int columnIndexOrThrow52 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "id");
                    int columnIndexOrThrow53 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "received_at");
                    int columnIndexOrThrow54 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "port");
                    int columnIndexOrThrow55 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "sender");
                    int columnIndexOrThrow56 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "sender_name");
                    int columnIndexOrThrow57 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "kind");
                    int columnIndexOrThrow58 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "test");
                    int columnIndexOrThrow59 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "event");
                    int columnIndexOrThrow60 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "severity");
                    int columnIndexOrThrow61 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "until_utc");
                    int columnIndexOrThrow62 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "text");
                    int columnIndexOrThrow63 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "label");
                    int columnIndexOrThrow64 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "raw");
                    int columnIndexOrThrow65 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "dedup_key");
                    int columnIndexOrThrow66 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "cancelled_at");
                    int columnIndexOrThrow67 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "replaced_at");
                    int columnIndexOrThrow68 = SharedUtils.getColumnIndexOrThrow(rawQuery6, "acknowledged_at");
                    WarningEntity warningEntity2 = null;
                    // Only the first row is used; with no rows, null is returned.
                    if (rawQuery6.moveToFirst()) {
                        warningEntity2 = new WarningEntity(rawQuery6.getLong(columnIndexOrThrow52), rawQuery6.getLong(columnIndexOrThrow53), rawQuery6.getInt(columnIndexOrThrow54), rawQuery6.getString(columnIndexOrThrow55), rawQuery6.getString(columnIndexOrThrow56), rawQuery6.getString(columnIndexOrThrow57), rawQuery6.getInt(columnIndexOrThrow58) != 0, rawQuery6.getString(columnIndexOrThrow59), rawQuery6.getString(columnIndexOrThrow60), rawQuery6.getString(columnIndexOrThrow61), rawQuery6.getString(columnIndexOrThrow62), rawQuery6.getString(columnIndexOrThrow63), rawQuery6.getString(columnIndexOrThrow64), rawQuery6.getString(columnIndexOrThrow65), rawQuery6.getLong(columnIndexOrThrow66), rawQuery6.getLong(columnIndexOrThrow67), rawQuery6.getLong(columnIndexOrThrow68));
                    }
                    return warningEntity2;
                } finally {
                    rawQuery6.close();
                    // Like kinds 2 to 4, this branch gives up the query once the cursor is closed.
                    roomSQLiteQuery.release();
                }
        }
    }

    /**
     * Releases the query for kinds 0 and 1, whose call() leaves it held, so for those kinds it is
     * freed only when the task is finalized. The other kinds already released it in call() and
     * only hand off to the superclass here.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
