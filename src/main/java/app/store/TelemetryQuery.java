/*
 * Runs the query in val$_statement on a TelemetryDao_Impl database and turns the cursor into
 * either a list of TelemetryEntity rows or a single integer. Kinds 0, 1 and the default share the
 * same row mapping, while 2 and 3 read one number. Every branch closes the cursor and then calls
 * o() on the query in a finally, so both happen whether the mapping succeeds or throws.
 */
package app.store;

import android.database.Cursor;

import androidx.room.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.TelemetryDao_Impl;
import net.talrofen.android.data.TelemetryEntity;

public final class TelemetryQuery implements Callable {
    // 2 and 3 return a count, any other value returns a list of entities
    public final int kind;
    public final TelemetryDao_Impl this$0;
    public final w_2 val$_statement;

    /**
     * Construction only stores the three values; no query runs until call().
     */
    public TelemetryQuery(TelemetryDao_Impl telemetryDao_Impl, w_2 roomSqlQuery, int kind) {
        this.kind = kind;
        this.this$0 = telemetryDao_Impl;
        this.val$_statement = roomSqlQuery;
    }

    /**
     * Each branch opens its own cursor, and the cursor never outlives the call.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor _cursor = StatusUtils.rawQuery(TelemetryDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    // Indexes are resolved once by column name, so the mapping depends on these
                    // names being present, not on the column order in the SELECT.
                    int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfType = SharedUtils.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTag = SharedUtils.getColumnIndexOrThrow(_cursor, "tag");
                    int _cursorIndexOfSeverity = SharedUtils.getColumnIndexOrThrow(_cursor, "severity");
                    int _cursorIndexOfMessage = SharedUtils.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfDetail = SharedUtils.getColumnIndexOrThrow(_cursor, "detail");
                    // The list is presized from getCount(); a query with no rows returns an empty
                    // list, never null.
                    ArrayList<TelemetryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Arguments go to TelemetryEntity in the order the indexes were fetched:
                        // id, timestamp, type, tag, severity, message, detail. id and timestamp
                        // are read as long, the rest as strings.
                        _result.add(new TelemetryEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfTag), _cursor.getString(_cursorIndexOfSeverity), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfDetail)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // o() runs after close() in the same finally, so it also runs when a column
                    // lookup throws.
                    this.val$_statement.o();
                }
            }
            // Identical to kind 0 in every step; which rows come back depends only on the query
            // passed in.
            case 1: {
                Cursor _cursor = StatusUtils.rawQuery(TelemetryDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfType = SharedUtils.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTag = SharedUtils.getColumnIndexOrThrow(_cursor, "tag");
                    int _cursorIndexOfSeverity = SharedUtils.getColumnIndexOrThrow(_cursor, "severity");
                    int _cursorIndexOfMessage = SharedUtils.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfDetail = SharedUtils.getColumnIndexOrThrow(_cursor, "detail");
                    ArrayList<TelemetryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new TelemetryEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfTag), _cursor.getString(_cursorIndexOfSeverity), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfDetail)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    this.val$_statement.o();
                }
            }
            case 2: {
                Cursor _cursor = StatusUtils.rawQuery(TelemetryDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    // Reads column 0 of the first row as an int; an empty result yields 0, so to
                    // the caller a missing row and a real count of 0 look the same.
                    return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    _cursor.close();
                    this.val$_statement.o();
                }
            }
            case 3: {
                Cursor _cursor = StatusUtils.rawQuery(TelemetryDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    // Same handling as kind 2, including the 0 fallback when the cursor has no
                    // rows.
                    return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    _cursor.close();
                    this.val$_statement.o();
                }
            }
            // Any kind other than 0 to 3, negatives included, gets the same list mapping as kinds
            // 0 and 1.
            default: {
                Cursor _cursor = StatusUtils.rawQuery(TelemetryDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfType = SharedUtils.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTag = SharedUtils.getColumnIndexOrThrow(_cursor, "tag");
                    int _cursorIndexOfSeverity = SharedUtils.getColumnIndexOrThrow(_cursor, "severity");
                    int _cursorIndexOfMessage = SharedUtils.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfDetail = SharedUtils.getColumnIndexOrThrow(_cursor, "detail");
                    ArrayList<TelemetryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new TelemetryEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfTag), _cursor.getString(_cursorIndexOfSeverity), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfDetail)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    this.val$_statement.o();
                }
            }
        }
    }
}
