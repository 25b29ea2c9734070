/*
 * Runs one of three prepared statements of MessageDeliveryDao_Impl inside a transaction, with
 * opKind choosing which. Every branch binds the same four parameters in the same order: primary
 * and secondary as strings, then start and end as longs. Case 0 uses the update-range statement
 * and returns Unit.INSTANCE. Case 1 and any other opKind use the count-range and count-pending
 * statements and return the int from executeUpdateDelete as an Integer. In each branch the
 * statement is acquired first and released last, after the transaction has ended.
 */
package app.store;

import java.util.concurrent.Callable;

import app.kotlin.unit.Unit;
import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;

public final class MessageDeliveryTask implements Callable<Object> {
    public final MessageDeliveryDao_Impl dao;

    /**
     * Bound as string parameter 1 in every branch.
     */
    public final String primary;

    /**
     * Bound as string parameter 2 in every branch.
     */
    public final String secondary;

    /**
     * Bound as long parameter 3; end follows at index 4.
     */
    public final long start;

    public final long end;

    public MessageDeliveryTask(MessageDeliveryDao_Impl dao, String primary, String secondary,
            long start, long end, int opKind) {
        this.dao = dao;
        this.primary = primary;
        this.secondary = secondary;
        this.start = start;
        this.end = end;
        this.opKind = opKind;
    }
    /**
     * Chooses the statement: 0 uses the update-range statement, 1 the count-range one, and any
     * other value, for example 2 or -5, the count-pending one.
     */
    public final int opKind;

    @Override
    public final Object call() {
        switch (opKind) {
            case 0: {
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfUpdateRange(dao).acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, primary);
                _argIndex = 2;
                stmt.bindString(_argIndex, secondary);
                _argIndex = 3;
                stmt.bindLong(_argIndex, start);
                _argIndex = 4;
                stmt.bindLong(_argIndex, end);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped; the inner finally
                        // still ends the transaction, and the outer one then releases the
                        // statement.
                        stmt.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfUpdateRange(dao).release(stmt);
                }
            }
            case 1: {
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfCountRange(dao).acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, primary);
                _argIndex = 2;
                stmt.bindString(_argIndex, secondary);
                _argIndex = 3;
                stmt.bindLong(_argIndex, start);
                _argIndex = 4;
                stmt.bindLong(_argIndex, end);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        final Integer _result;
                        final int _tmp;
                        // Boxed into an Integer and returned only after the transaction is marked
                        // successful. With start=10 and end=20, the value is whatever
                        // executeUpdateDelete reports for those bounds.
                        _tmp = stmt.executeUpdateDelete();
                        _result = _tmp;
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return _result;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfCountRange(dao).release(stmt);
                }
            }
            default: {
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfCountPending(dao).acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, primary);
                _argIndex = 2;
                stmt.bindString(_argIndex, secondary);
                _argIndex = 3;
                stmt.bindLong(_argIndex, start);
                _argIndex = 4;
                stmt.bindLong(_argIndex, end);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        final Integer _result;
                        final int _tmp;
                        // Same as case 1: the reported int is boxed and returned, and the
                        // statement is released through getPreparedStmtOfCountPending.
                        _tmp = stmt.executeUpdateDelete();
                        _result = _tmp;
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return _result;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfCountPending(dao).release(stmt);
                }
            }
        }
    }
}
