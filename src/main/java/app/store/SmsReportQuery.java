/*
 * Runs the query held in val$_statement against the database of an SmsPartReportDao_Impl and maps
 * the rows either to at most one SmsSend or to a list of SmsPartReport. call() picks the mapping
 * from kind. Both paths look up column indexes by name before reading any row, and both close the
 * cursor and then call o() on the query in a finally, so that happens on success and on exceptions
 * alike.
 */
package app.store;

import android.database.Cursor;

import androidx.room.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.SmsPartReport;
import net.talrofen.android.data.SmsPartReportDao_Impl;
import net.talrofen.android.data.SmsSend;

public final class SmsReportQuery implements Callable {
    // 0 loads a single send, any other value loads the list of part reports
    public final int kind;
    public final SmsPartReportDao_Impl this$0;
    public final w_2 val$_statement;

    public SmsReportQuery(SmsPartReportDao_Impl smsPartReportDao_Impl, w_2 roomSqlQuery, int kind) {
        this.kind = kind;
        this.this$0 = smsPartReportDao_Impl;
        this.val$_statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor _cursor = StatusUtils.rawQuery(SmsPartReportDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    int _cursorIndexOfAttempt = SharedUtils.getColumnIndexOrThrow(_cursor, "attempt");
                    int _cursorIndexOfParts = SharedUtils.getColumnIndexOrThrow(_cursor, "parts");
                    int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
                    int _cursorIndexOfDeliveryId = SharedUtils.getColumnIndexOrThrow(_cursor, "delivery_id");
                    int _cursorIndexOfCreatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "created_at");
                    SmsSend _result = null;
                    // Only the first row is read; with no rows the method returns null rather than
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        // Constructor arguments follow message_id, delivery_id, created_at,
                        // attempt, parts, not the order in which the indexes were fetched.
                        _result = new SmsSend(_cursor.getLong(_cursorIndexOfMessageId), _cursor.getLong(_cursorIndexOfDeliveryId), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getString(_cursorIndexOfAttempt), _cursor.getInt(_cursorIndexOfParts));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    this.val$_statement.o();
                }
            }
            default: {
                Cursor _cursor = StatusUtils.rawQuery(SmsPartReportDao_Impl.getDb(this.this$0), this.val$_statement);
                try {
                    int _cursorIndexOfAttempt = SharedUtils.getColumnIndexOrThrow(_cursor, "attempt");
                    int _cursorIndexOfPart = SharedUtils.getColumnIndexOrThrow(_cursor, "part");
                    int _cursorIndexOfParts = SharedUtils.getColumnIndexOrThrow(_cursor, "parts");
                    int _cursorIndexOfMessageId = SharedUtils.getColumnIndexOrThrow(_cursor, "message_id");
                    int _cursorIndexOfDeliveryId = SharedUtils.getColumnIndexOrThrow(_cursor, "delivery_id");
                    int _cursorIndexOfState = SharedUtils.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfUpdatedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "updated_at");
                    // getCount() only presizes the list; an empty result gives an empty list,
                    // never null.
                    ArrayList<SmsPartReport> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Fields are passed as attempt, part, parts, message_id, delivery_id,
                        // state, updated_at, the same order in which the indexes were looked up.
                        _result.add(new SmsPartReport(_cursor.getString(_cursorIndexOfAttempt), _cursor.getInt(_cursorIndexOfPart), _cursor.getInt(_cursorIndexOfParts), _cursor.getLong(_cursorIndexOfMessageId), _cursor.getLong(_cursorIndexOfDeliveryId), _cursor.getString(_cursorIndexOfState), _cursor.getLong(_cursorIndexOfUpdatedAt)));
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
