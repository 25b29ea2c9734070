/*
 * Turns one prebuilt Room query into a result on demand: a Callable carries the DAO, the
 * RoomSQLiteQuery and an integer kind, and call() switches on kind to choose how the cursor is
 * read. Every path gets the database from the DAO, opens a cursor for the statement through
 * SharedUtils.query, reads it, and closes the cursor in a finally block. The readers come in four
 * shapes: a list of MessageDeliveryEntity built from 28 named columns, one entity or null, one
 * boxed Integer or Long that defaults to 0, and positional lists of DeliveryStatRow or String.
 * Most kinds release the statement right after reading, while kinds 5 and 7 leave that to
 * finalize(), so the task owns the statement until one of those two points.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cursor.CursorColumns;
import app.util3.SharedUtils;
import net.talrofen.android.data.MessageDeliveryDao_Impl;
import net.talrofen.android.data.MessageDeliveryEntity;

/**
 * Implements Callable<Object> because the result type depends on kind: a List, a
 * MessageDeliveryEntity or null, an Integer, or a Long. Callers must cast to match the kind they
 * passed to the constructor.
 */
public final class MessageDeliveryQueryTask implements Callable<Object> {
    /**
     * Picks the read path in call() and decides whether finalize() releases the statement; it is
     * fixed at construction. Values 0 to 14 have their own cases, and any other value, negative
     * ones included, falls through to the default Long scalar read.
     */
    public final int kind;
    /**
     * Source of the RoomDatabase, which each read gets through the static
     * MessageDeliveryDao_Impl.getDatabase at the moment it runs; the database is not cached in
     * this task.
     */
    public final MessageDeliveryDao_Impl dao;
    /**
     * The bound statement that every read path executes. For the kinds that release it after
     * reading, this task holds the statement for a single run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three inputs without checks. Nothing is read until call(), so the statement must
     * already carry its bound arguments when the task is built.
     */
    public MessageDeliveryQueryTask(MessageDeliveryDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Reader for kind 5. Maps each row to a MessageDeliveryEntity and returns them as an ArrayList
     * in cursor order; an empty result gives an empty list, never null. It closes the cursor but
     * leaves the statement held.
     */
    private final Object call$_callEntityList() {
        // Looked up on each run, so the read uses whatever database the DAO reports at that
        // moment.
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        // The cursor is opened before the try, so if this call throws there is no cursor and the
        // finally block is not reached.
        Cursor query = SharedUtils.query(database, statement);
        try {
            // Column positions are resolved by name once, before the loop, so each row is read
            // through plain index lookups. Each index must pair with the matching constructor
            // argument in the row mapping below.
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            // Presizing with getCount() avoids regrowing the list while it fills; with zero rows
            // the capacity is 0 and the loop body never runs.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext() visits each row once and
            // returns false at once on an empty result.
            while (query.moveToNext()) {
                // Passes 28 arguments in the order the columns were resolved above. Nullable
                // columns (rule_id, payload, next_retry, expires_at, held_at, ack_status,
                // ack_timestamp, custody_status, custodian_hash, bundle_id) are checked with
                // isNull first and become Java null, with numeric ones boxed as Long. The int and
                // long columns read without a check (id, priority, retries, max_retries,
                // ttl_seconds, qos_level, seq_num, created_at, updated_at) go in as primitives.
                arrayList.add(new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28)));
            }
            // Returning from inside try still runs the finally block, so the cursor is closed
            // before the caller receives the list.
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a row read throws;
            // the exception then propagates to whoever runs the Callable.
            query.close();
        }
    }

    /**
     * Reader for kinds 1 and 6. Builds the same entity list with the same column mapping as the
     * kind 5 reader, and differs only in releasing the statement after closing the cursor.
     */
    private final Object call$_callEntityListAndRelease() {
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        Cursor query = SharedUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            query.close();
            // Release sits in the same finally as close, so it happens on both a normal return and
            // an exception. Once released, the statement is back in Room's shared query pool, and
            // this task must not run it again.
            statement.release();
        }
    }

    /**
     * Reader for kind 7. Uses the same mapping and cursor close as the kind 5 reader and does not
     * release here, so repeated call() on the same task reads a statement that is still held.
     */
    private final Object call$_callEntityListUnreleased() {
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        Cursor query = SharedUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed. The statement stays bound and owned by this task until
            // finalization.
            query.close();
        }
    }

    /**
     * Reader for kind 8. Returns the full entity list with the shared column mapping, closing the
     * cursor and then releasing the statement, the same steps as the reader for kinds 1 and 6.
     */
    private final Object call$_callEntityListWithRelease() {
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        Cursor query = SharedUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            query.close();
            // The statement is released on every exit, so each kind 8 task is good for one call().
            statement.release();
        }
    }

    /**
     * Reader for kind 10, again the full entity list followed by close and release. A change to
     * the entity constructor must be mirrored here, in the other list readers, in the
     * single-entity reader and in the inline kind 4 branch.
     */
    private final Object call$_callEntityListWithReleaseAlt() {
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        Cursor query = SharedUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            query.close();
            // As in the other releasing readers, the statement goes back to the pool on every
            // exit, so a kind 10 task runs once.
            statement.release();
        }
    }

    /**
     * Reader for kinds 0 and 12. Returns one MessageDeliveryEntity built from the first row, or
     * null when the result has no rows; rows after the first are never read.
     */
    private final Object call$_callFirstEntity() {
        RoomDatabase database = MessageDeliveryDao_Impl.getDatabase(this.dao);
        RoomSQLiteQuery statement = this.query;
        Cursor query = SharedUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "msg_ref");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "rule_id");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "payload");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "text_preview");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "max_retries");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "next_retry");
            int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query, "last_error");
            int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query, "visited");
            int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query, "ttl_seconds");
            int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query, "expires_at");
            int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query, "qos_level");
            int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query, "held_at");
            int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query, "seq_num");
            int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query, "ack_status");
            int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query, "ack_timestamp");
            int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query, "custody_status");
            int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query, "custodian_hash");
            int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query, "bundle_id");
            int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query, "recipient");
            int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query, "sat_ref");
            int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query, "origin");
            // Starts as null so that an empty cursor returns null instead of throwing. Callers of
            // kinds 0 and 12 must handle a null result.
            MessageDeliveryEntity messageDeliveryEntity = null;
            // moveToFirst() is false only when there are no rows. For example, two matching rows
            // give the entity of the first one in the query's order, and zero rows leave the null
            // set above.
            if (query.moveToFirst()) {
                // Uses the same 28-argument mapping and null handling as the list readers, applied
                // to a single row.
                messageDeliveryEntity = new MessageDeliveryEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getBlob(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.getLong(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)), query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getString(columnIndexOrThrow28));
            }
            // Whether null or an entity, the result leaves through try, so the cursor is closed
            // and the statement released before the caller sees it.
            return messageDeliveryEntity;
        } finally {
            query.close();
            // Kinds 0 and 12 always release here, so each such task runs once.
            statement.release();
        }
    }

    /**
     * Dispatches on kind. Kinds 0, 1, 5, 6, 7, 8, 10 and 12 call private readers, while kinds 2,
     * 3, 4, 9, 11, 13, 14 and the default read inline. Each branch returns from its own try block,
     * so none falls through, and exceptions reach the caller only after that branch's finally has
     * run.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // kind is final, so a given task takes the same branch every time it is called.
        switch (this.kind) {
            // Kinds 0 and 12 share the single-entity reader, so they give the same type of result.
            case 0:
                return call$_callFirstEntity();
            // Kinds 1 and 6 both go to the entity-list reader that releases its statement.
            case 1:
                return call$_callEntityListAndRelease();
            // Integer scalar read: only column 0 of the first row is used, whatever that column is
            // named.
            case 2:
                RoomDatabase database2 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement2 = this.query;
                Cursor query2 = SharedUtils.query(database2, statement2);
                try {
                    // An empty result yields 0 instead of null. For example, a first row whose
                    // column 0 holds 42 returns Integer 42, and no rows returns 0, boxed to
                    // Integer because the method returns Object.
                    return query2.moveToFirst() ? Integer.valueOf(query2.getInt(0)) : 0;
                } finally {
                    query2.close();
                    // The statement is released on both success and failure, as in every inline
                    // branch here.
                    statement2.release();
                }
            // Long scalar read: same as kind 2, but column 0 is read with getLong, so values
            // beyond the int range come back intact.
            case 3:
                RoomDatabase database3 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement3 = this.query;
                Cursor query3 = SharedUtils.query(database3, statement3);
                try {
                    // 0L keeps the empty-result type a Long, so callers of kind 3 can cast to Long
                    // in both outcomes. For example, a first column of 5000000000 returns that
                    // Long, and no rows returns 0L.
                    return query3.moveToFirst() ? Long.valueOf(query3.getLong(0)) : 0L;
                } finally {
                    query3.close();
                    statement3.release();
                }
            // Kind 4 builds the entity list inline from the same column set. The first six values
            // go through named locals, and the rest are read inside the constructor call with the
            // same null checks as the shared readers.
            case 4:
                RoomDatabase database4 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement4 = this.query;
                Cursor query4 = SharedUtils.query(database4, statement4);
                try {
                    // Indices come from query4. The names and their order match the private
                    // readers, so each argument lines up with the same constructor parameter.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query4, "msg_ref");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query4, "rule_id");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query4, "channel");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query4, "status");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query4, "priority");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query4, "payload");
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query4, "text_preview");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query4, "retries");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query4, "max_retries");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query4, "next_retry");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query4, "last_error");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query4, "visited");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query4, "ttl_seconds");
                    int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query4, "expires_at");
                    int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query4, "qos_level");
                    int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query4, "held_at");
                    int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query4, "seq_num");
                    int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query4, "ack_status");
                    int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query4, "ack_timestamp");
                    int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query4, "created_at");
                    int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(query4, "updated_at");
                    int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(query4, "custody_status");
                    int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(query4, "custodian_hash");
                    int columnIndexOrThrow25 = CursorColumns.getColumnIndexOrThrow(query4, "bundle_id");
                    int columnIndexOrThrow26 = CursorColumns.getColumnIndexOrThrow(query4, "recipient");
                    int columnIndexOrThrow27 = CursorColumns.getColumnIndexOrThrow(query4, "sat_ref");
                    int columnIndexOrThrow28 = CursorColumns.getColumnIndexOrThrow(query4, "origin");
                    // Sized to the row count; an empty result returns an empty list.
                    ArrayList arrayList = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        long id = query4.getLong(columnIndexOrThrow);
                        String msgRef = query4.getString(columnIndexOrThrow2);
                        Long ruleId;
                        // rule_id is the only one of the first six values that can be null: a NULL
                        // becomes Java null, and any other value becomes a boxed Long.
                        if (query4.isNull(columnIndexOrThrow3)) {
                            ruleId = null;
                        } else {
                            ruleId = Long.valueOf(query4.getLong(columnIndexOrThrow3));
                        }
                        String channel = query4.getString(columnIndexOrThrow4);
                        String status = query4.getString(columnIndexOrThrow5);
                        int priority = query4.getInt(columnIndexOrThrow6);
                        // Arguments after priority are read in place, in constructor order from
                        // payload to origin, with isNull guards on the same nullable columns as
                        // elsewhere.
                        MessageDeliveryEntity messageDeliveryEntity = new MessageDeliveryEntity(id, msgRef, ruleId, channel, status, priority, query4.isNull(columnIndexOrThrow7) ? null : query4.getBlob(columnIndexOrThrow7), query4.getString(columnIndexOrThrow8), query4.getInt(columnIndexOrThrow9), query4.getInt(columnIndexOrThrow10), query4.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query4.getLong(columnIndexOrThrow11)), query4.getString(columnIndexOrThrow12), query4.getString(columnIndexOrThrow13), query4.getInt(columnIndexOrThrow14), query4.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query4.getLong(columnIndexOrThrow15)), query4.getInt(columnIndexOrThrow16), query4.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query4.getLong(columnIndexOrThrow17)), query4.getLong(columnIndexOrThrow18), query4.isNull(columnIndexOrThrow19) ? null : query4.getString(columnIndexOrThrow19), query4.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query4.getLong(columnIndexOrThrow20)), query4.getLong(columnIndexOrThrow21), query4.getLong(columnIndexOrThrow22), query4.isNull(columnIndexOrThrow23) ? null : query4.getString(columnIndexOrThrow23), query4.isNull(columnIndexOrThrow24) ? null : query4.getString(columnIndexOrThrow24), query4.isNull(columnIndexOrThrow25) ? null : query4.getString(columnIndexOrThrow25), query4.getString(columnIndexOrThrow26), query4.getString(columnIndexOrThrow27), query4.getString(columnIndexOrThrow28));
                        arrayList.add(messageDeliveryEntity);
                    }
                    return arrayList;
                } finally {
                    query4.close();
                    // Kind 4 releases its statement, so each task of this kind runs once.
                    statement4.release();
                }
            // Kind 5 closes its cursor and returns, and its statement outlives the call.
            case 5:
                return call$_callEntityList();
            case 6:
                return call$_callEntityListAndRelease();
            // Kind 7 behaves like kind 5 in this respect, while kind 8 below releases right away.
            case 7:
                return call$_callEntityListUnreleased();
            case 8:
                return call$_callEntityListWithRelease();
            // Kind 9 reads by position, not by name: columns 0 and 1 as strings and column 2 as an
            // int, so the query's select list must keep that order.
            case 9:
                RoomDatabase database9 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement9 = this.query;
                Cursor query9 = SharedUtils.query(database9, statement9);
                try {
                    // Capacity follows the row count; zero rows give an empty list.
                    ArrayList arrayList2 = new ArrayList(query9.getCount());
                    while (query9.moveToNext()) {
                        // Builds one DeliveryStatRow per row. Column 2 is read with getInt and no
                        // isNull check, so it arrives as a primitive int.
                        arrayList2.add(new DeliveryStatRow(query9.getString(0), query9.getString(1), query9.getInt(2)));
                    }
                    return arrayList2;
                } finally {
                    query9.close();
                    statement9.release();
                }
            case 10:
                return call$_callEntityListWithReleaseAlt();
            // Kind 11 returns the column 0 values as a list of strings, one element per row in row
            // order.
            case 11:
                RoomDatabase database11 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement11 = this.query;
                Cursor query11 = SharedUtils.query(database11, statement11);
                try {
                    ArrayList arrayList3 = new ArrayList(query11.getCount());
                    while (query11.moveToNext()) {
                        // Each value is added as getString returns it, with no isNull check,
                        // unlike the guarded columns in the entity readers.
                        arrayList3.add(query11.getString(0));
                    }
                    return arrayList3;
                } finally {
                    query11.close();
                    statement11.release();
                }
            // Kind 12 uses the same single-entity reader as kind 0.
            case 12:
                return call$_callFirstEntity();
            // The code for kinds 13 and 14 matches kind 2 exactly, so any difference in their
            // results comes from the statement passed in.
            case 13:
                RoomDatabase database13 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement13 = this.query;
                Cursor query13 = SharedUtils.query(database13, statement13);
                try {
                    // Returns the int in column 0 of the first row, or 0 when there are no rows.
                    return query13.moveToFirst() ? Integer.valueOf(query13.getInt(0)) : 0;
                } finally {
                    query13.close();
                    statement13.release();
                }
            // Same read as kind 13: the first row's column 0 as an Integer, or 0.
            case 14:
                RoomDatabase database14 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement14 = this.query;
                Cursor query14 = SharedUtils.query(database14, statement14);
                try {
                    return query14.moveToFirst() ? Integer.valueOf(query14.getInt(0)) : 0;
                } finally {
                    query14.close();
                    statement14.release();
                }
            // Every kind not listed above, including 15 and any negative value, lands here.
            default:
                RoomDatabase database15 = MessageDeliveryDao_Impl.getDatabase(this.dao);
                RoomSQLiteQuery statement15 = this.query;
                Cursor query15 = SharedUtils.query(database15, statement15);
                try {
                    // Same shape as kind 3: the first row's column 0 as a Long, or 0L when there
                    // is no row.
                    return query15.moveToFirst() ? Long.valueOf(query15.getLong(0)) : 0L;
                } finally {
                    query15.close();
                    statement15.release();
                }
        }
    }

    // Kinds 5 and 7 do not release their query after reading; it is released here instead.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes the task, so for kinds 5 and 7 the statement
        // stays held until then.
        switch (this.kind) {
            case 5:
                // Hands the statement back to Room's pool. The other kinds released it in call()
                // and skip this step.
                this.query.release();
                return;
            case 7:
                this.query.release();
                return;
            default:
                // Kinds other than 5 and 7 defer to Object.finalize(), which does nothing; kinds 5
                // and 7 return without calling it.
                super.finalize();
                return;
        }
    }
}
