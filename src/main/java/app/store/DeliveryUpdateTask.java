/*
 * Runs one write against a DAO's database as a Callable, with opKind choosing the prepared
 * statement. Cases 0 to 5 cast dao to MessageDeliveryDao_Impl and use one of its statements. Every
 * other opKind casts dao to WarningDao_Impl and uses its acknowledge statement. Each branch takes
 * the same steps in order: acquire the statement, bind from and to, begin a transaction, execute,
 * mark the transaction successful, then end it and release the statement in nested finally blocks.
 * Cases 0 and 3 return the int from executeUpdateDelete boxed as an Integer; all other branches
 * return Unit.INSTANCE.
 */
package app.store;

import java.util.concurrent.Callable;

import app.kotlin.unit.Unit;
import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;
import net.talrofen.android.data.WarningDao_Impl;

public final class DeliveryUpdateTask implements Callable<Object> {
    /**
     * Typed as Object because its real class depends on opKind: a MessageDeliveryDao_Impl for 0 to
     * 5 and a WarningDao_Impl otherwise. A mismatch fails with a ClassCastException at the cast in
     * call.
     */
    public final Object dao;

    /**
     * Bound as the first long parameter in every branch, and also as the second in cases 4 and 5.
     */
    public final long from;

    /**
     * Always bound as the last parameter: index 2 in most branches, index 3 in cases 4 and 5.
     */
    public final long to;

    public DeliveryUpdateTask(Object dao, long from, long to, int opKind) {
        this.dao = dao;
        this.from = from;
        this.to = to;
        this.opKind = opKind;
    }
    /**
     * Selects the branch in call. Any value outside 0 to 5, such as 6 or -1, falls through to the
     * default branch.
     */
    public final int opKind;

    @Override
    public final Object call() {
        switch (opKind) {
            case 0: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                // The statement is taken from one accessor and must go back through that same
                // accessor, so the release in the outer finally uses the same getter as this
                // acquire.
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfCountBefore(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        final Integer _result;
                        final int _tmp;
                        // The count is read before setTransactionSuccessful. If execution throws,
                        // the transaction is ended in the finally without being marked successful,
                        // and nothing is returned.
                        _tmp = stmt.executeUpdateDelete();
                        _result = _tmp;
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Ends the transaction on both success and failure. It sits inside the
                        // outer try, so the statement is released only after the transaction has
                        // ended.
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfCountBefore(dao).release(stmt);
                }
            }
            case 1: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfDeleteBefore(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        // Same sequence as case 0, but the count from executeUpdateDelete is
                        // discarded and the caller gets Unit.INSTANCE.
                        stmt.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfDeleteBefore(dao).release(stmt);
                }
            }
            case 2: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfPurgeBefore(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        // Like case 1, the count is discarded and Unit.INSTANCE is returned.
                        stmt.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfPurgeBefore(dao).release(stmt);
                }
            }
            case 3: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfCountAfter(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        final Integer _result;
                        final int _tmp;
                        // Same shape as case 0, returning the count as an Integer, but it uses the
                        // statement from getPreparedStmtOfCountAfter.
                        _tmp = stmt.executeUpdateDelete();
                        _result = _tmp;
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return _result;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfCountAfter(dao).release(stmt);
                }
            }
            case 4: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfMarkSent(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                // This statement takes three parameters: from fills index 1 and index 2, and to
                // fills index 3. For example, from=7 and to=42 bind 7, 7, 42.
                stmt.bindLong(_argIndex, from);
                _argIndex = 3;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfMarkSent(dao).release(stmt);
                }
            }
            case 5: {
                final MessageDeliveryDao_Impl dao = (MessageDeliveryDao_Impl) this.dao;
                final SqlStatement stmt = MessageDeliveryDao_Impl.getPreparedStmtOfMarkAcked(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                // Same three-parameter binding as case 4: from twice, then to.
                stmt.bindLong(_argIndex, from);
                _argIndex = 3;
                stmt.bindLong(_argIndex, to);
                try {
                    MessageDeliveryDao_Impl.getDb(dao).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessageDeliveryDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfMarkAcked(dao).release(stmt);
                }
            }
            default: {
                // Reached for every opKind other than 0 to 5, so dao must be a WarningDao_Impl
                // here. The transaction runs on that DAO's database, not the message delivery one.
                final WarningDao_Impl dao = (WarningDao_Impl) this.dao;
                final SqlStatement stmt = WarningDao_Impl.getPreparedStmtOfAcknowledge(dao).acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, from);
                _argIndex = 2;
                stmt.bindLong(_argIndex, to);
                try {
                    WarningDao_Impl.getDb(dao).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        WarningDao_Impl.getDb(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Like the other branches, the transaction ends first and the acknowledge
                        // statement is released afterwards, on both normal return and exception.
                        WarningDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    WarningDao_Impl.getPreparedStmtOfAcknowledge(dao).release(stmt);
                }
            }
        }
    }
}
