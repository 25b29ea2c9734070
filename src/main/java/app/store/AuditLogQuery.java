/*
 * Runs one of the audit-log DAO's Room queries on demand and turns the cursor it yields into Java
 * values. The constructor only records the DAO, a prepared statement and a kind number. call()
 * switches on kind, opens a cursor through StatusUtils.rawQuery against the DAO's database, maps
 * the rows, and then closes the cursor and releases the statement in a finally block. Kinds 0 and
 * 1 both return a list of AuditLogEntity rows, and any other kind returns a single Integer.
 * Because every branch releases the statement, each instance is good for one call.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.talrofen.android.data.AuditLogDao_Impl;
import net.talrofen.android.data.AuditLogEntity;

import app.support.StatusUtils;
import app.util3.SharedUtils;

public final class AuditLogQuery implements Callable {
    // Which of the DAO's queries this callable runs
    public final int kind;
    /**
     * DAO whose database, reached through the static AuditLogDao_Impl.getDb, every branch queries.
     */
    public final AuditLogDao_Impl dao;
    /**
     * Prepared Room statement with its arguments already bound. It is released at the end of
     * call(), so a new instance is needed for each run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the three inputs; no database work happens until call().
     */
    public AuditLogQuery(AuditLogDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The fields are copied into locals once, and each branch reads only these locals.
        int i = kind;
        RoomSQLiteQuery statement = this.statement;
        AuditLogDao_Impl dao = this.dao;
        switch (i) {
            case 0:

                {
                    // The cursor is opened before the try, so the finally block only closes a
                    // cursor that was actually obtained.
                    Cursor cursor = StatusUtils.rawQuery(AuditLogDao_Impl.getDb(dao), statement);
                    try {
                        // Each column position is resolved by name once, before the loop, so
                        // reading a row uses plain indexes; these names must match the audit
                        // table's column names.
                        int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                        int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
                        int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                        int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                        int eventTypeIndex = SharedUtils.getColumnIndexOrThrow(cursor, "event_type");
                        int deliveryIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "delivery_id");
                        int ruleIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rule_id");
                        int detailIndex = SharedUtils.getColumnIndexOrThrow(cursor, "detail");
                        int prevHashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "prev_hash");
                        int hashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "hash");
                        // The list is presized to the row count, so an empty result gives an empty
                        // list, not null.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String timestamp = cursor.getString(timestampIndex);
                            String interfaceId;
                            // interface_id and direction may be SQL NULL; the isNull test keeps
                            // them null in the entity instead of reading the column.
                            if (!cursor.isNull(interfaceIdIndex)) {
                                interfaceId = cursor.getString(interfaceIdIndex);
                            } else {
                                interfaceId = null;
                            }
                            String direction;
                            if (!cursor.isNull(directionIndex)) {
                                direction = cursor.getString(directionIndex);
                            } else {
                                direction = null;
                            }
                            String eventType = cursor.getString(eventTypeIndex);
                            // delivery_id and rule_id are boxed Longs, so the isNull test leaves a
                            // missing id as null rather than producing a number.
                            Long deliveryId = cursor.isNull(deliveryIdIndex) ? null : Long.valueOf(cursor.getLong(deliveryIdIndex));
                            Long ruleId = cursor.isNull(ruleIdIndex) ? null : Long.valueOf(cursor.getLong(ruleIdIndex));
                            String detail = cursor.getString(detailIndex);
                            String prevHash = cursor.getString(prevHashIndex);
                            String hash = cursor.getString(hashIndex);
                            // Arguments follow the entity constructor's order: id, timestamp,
                            // interface, direction, event type, delivery, rule, detail, previous
                            // hash, hash.
                            AuditLogEntity entity = new AuditLogEntity(id, timestamp, interfaceId, direction, eventType, deliveryId, ruleId, detail, prevHash, hash);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        // Runs on both a normal return and an exception, so the cursor is closed
                        // and the statement goes back to Room in either case.
                        cursor.close();
                        statement.release();
                    }
                }

            // Maps rows exactly as kind 0 does; results from the two kinds differ only in which
            // statement the DAO passed in.
            case 1:

                {
                    Cursor cursor = StatusUtils.rawQuery(AuditLogDao_Impl.getDb(dao), statement);
                    try {
                        int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                        int timestampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "timestamp");
                        int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                        int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                        int eventTypeIndex = SharedUtils.getColumnIndexOrThrow(cursor, "event_type");
                        int deliveryIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "delivery_id");
                        int ruleIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rule_id");
                        int detailIndex = SharedUtils.getColumnIndexOrThrow(cursor, "detail");
                        int prevHashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "prev_hash");
                        int hashIndex = SharedUtils.getColumnIndexOrThrow(cursor, "hash");
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String timestamp = cursor.getString(timestampIndex);
                            String interfaceId;
                            if (!cursor.isNull(interfaceIdIndex)) {
                                interfaceId = cursor.getString(interfaceIdIndex);
                            } else {
                                interfaceId = null;
                            }
                            String direction;
                            if (!cursor.isNull(directionIndex)) {
                                direction = cursor.getString(directionIndex);
                            } else {
                                direction = null;
                            }
                            String eventType = cursor.getString(eventTypeIndex);
                            Long deliveryId = cursor.isNull(deliveryIdIndex) ? null : Long.valueOf(cursor.getLong(deliveryIdIndex));
                            Long ruleId = cursor.isNull(ruleIdIndex) ? null : Long.valueOf(cursor.getLong(ruleIdIndex));
                            String detail = cursor.getString(detailIndex);
                            String prevHash = cursor.getString(prevHashIndex);
                            String hash = cursor.getString(hashIndex);
                            AuditLogEntity entity = new AuditLogEntity(id, timestamp, interfaceId, direction, eventType, deliveryId, ruleId, detail, prevHash, hash);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }

            // Reached by every kind other than 0 or 1.
            default:
                {
                    Cursor cursor = StatusUtils.rawQuery(AuditLogDao_Impl.getDb(dao), statement);
                    try {
                        // Reads the first column of the first row as an int. A one-row result
                        // holding 7 returns 7, and a result with no rows returns 0 instead of
                        // null.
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
