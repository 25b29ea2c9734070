/*
 * Runs the count-matching prepared statement of MessageDeliveryDao_Impl in a transaction with six
 * bound parameters, and returns the int from executeUpdateDelete as an Integer.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;

public final class MessageUpdateTask implements Callable<Object> {
    public final MessageDeliveryDao_Impl dao;

    public final long id;

    public final boolean flag;

    public final long minTime;

    public final long maxTime;

    public MessageUpdateTask(MessageDeliveryDao_Impl dao, long id, boolean flag, long minTime,
            long maxTime) {
        this.dao = dao;
        this.id = id;
        this.flag = flag;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    @Override
    public final Object call() {
        final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfCountMatching(dao).acquire();
        int _argIndex = 1;
        stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // The flag is bound as 0 or 1
        final long _tmp = (long) (flag ? 1 : 0);
        stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // The same 0 or 1 fills both index 2 and index 3, and minTime fills index 4 and index 5
        // before maxTime at index 6. For example, id=9, flag=true, minTime=100, maxTime=200 binds
        // 9, 1, 1, 100, 100, 200.
        stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        stmt.bindLong(_argIndex, minTime);
        _argIndex = 5;
        stmt.bindLong(_argIndex, minTime);
        _argIndex = 6;
        stmt.bindLong(_argIndex, maxTime);
        try {
            MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
            try {
                final Integer _result;
                final int _tmp_1;
                _tmp_1 = stmt.executeUpdateDelete();
                _result = _tmp_1;
                MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                return _result;
            } finally {
                // Ends the transaction on success and on failure, before the statement is released
                // in the outer finally.
                MessageDeliveryDao_Impl.getDb(dao).endTransaction();
            }
        } finally {
            MessageDeliveryDao_Impl.getPreparedStmtOfCountMatching(dao).release(stmt);
        }
    }
}
