/*
 * Wraps one of the message-delivery DAO's shared prepared statements in a Callable whose call()
 * runs it. Every branch takes the same steps in the same order: acquire the statement, bind value,
 * begin a transaction, execute, mark the transaction successful, end it, then release the
 * statement back to the DAO. The only things that change between branches are the statement chosen
 * and how many placeholders receive value.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;

/**
 * Runs one of three prepared statements with value in its own transaction. Kind 0 increments
 * attempts, kind 1 marks sent, and any other kind marks failed. Each returns the Integer from
 * executeUpdateDelete().
 */
public final class MessageDeliveryCountTask implements Callable {
    /**
     * Set once at construction, so a given task always runs the same statement each time call() is
     * invoked.
     */
    public final int kind;
    public final MessageDeliveryDao_Impl dao;
    /**
     * Goes into every placeholder of the chosen statement: one for increment-attempts, and two for
     * mark-sent and mark-failed.
     */
    public final long value;

    public MessageDeliveryCountTask(MessageDeliveryDao_Impl messageDeliveryDao_Impl, long j, int i) {
        this.kind = i;
        this.dao = messageDeliveryDao_Impl;
        this.value = j;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                MessageDeliveryDao_Impl messageDeliveryDao_Impl = this.dao;
                // The statement comes from the DAO's shared holder and must go back to that same
                // holder, which the outer finally does.
                SqlStatement sqlStatementAcquire = MessageDeliveryDao_Impl.getPreparedStmtOfIncrementAttempts(messageDeliveryDao_Impl).acquire();
                sqlStatementAcquire.bindLong(1, this.value);
                try {
                    // The release sits in the outer finally, so the statement is returned even
                    // when beginTransaction or executeUpdateDelete throws.
                    MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).beginTransaction();
                    try {
                        int updated = sqlStatementAcquire.executeUpdateDelete();
                        // If executeUpdateDelete throws, this line is skipped, and the inner
                        // finally ends the transaction without it ever being marked successful.
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).setTransactionSuccessful();
                        // The count from executeUpdateDelete is boxed as an Integer because call()
                        // returns Object.
                        return Integer.valueOf(updated);
                    } finally {
                        // endTransaction runs before the outer finally releases the statement, so
                        // the statement stays held for the whole transaction.
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfIncrementAttempts(messageDeliveryDao_Impl).release(sqlStatementAcquire);
                }
            // No break is needed between cases, because every branch returns or throws from inside
            // its try.
            case 1:
                MessageDeliveryDao_Impl messageDeliveryDao_Impl2 = this.dao;
                SqlStatement sqlStatementAcquire2 = MessageDeliveryDao_Impl.getPreparedStmtOfMarkSent(messageDeliveryDao_Impl2).acquire();
                long j = this.value;
                // The same value fills both placeholders; with value 42 the statement receives 42
                // at positions 1 and 2.
                sqlStatementAcquire2.bindLong(1, j);
                sqlStatementAcquire2.bindLong(2, j);
                try {
                    MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl2).beginTransaction();
                    try {
                        int updated2 = sqlStatementAcquire2.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl2).setTransactionSuccessful();
                        return Integer.valueOf(updated2);
                    } finally {
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl2).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfMarkSent(messageDeliveryDao_Impl2).release(sqlStatementAcquire2);
                }
            // Reached for any kind other than 0 or 1, for example 2 or -1.
            default:
                MessageDeliveryDao_Impl messageDeliveryDao_Impl3 = this.dao;
                SqlStatement sqlStatementAcquire3 = MessageDeliveryDao_Impl.getPreparedStmtOfMarkFailed(messageDeliveryDao_Impl3).acquire();
                long j2 = this.value;
                sqlStatementAcquire3.bindLong(1, j2);
                sqlStatementAcquire3.bindLong(2, j2);
                try {
                    MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl3).beginTransaction();
                    try {
                        int updated3 = sqlStatementAcquire3.executeUpdateDelete();
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl3).setTransactionSuccessful();
                        return Integer.valueOf(updated3);
                    } finally {
                        MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl3).endTransaction();
                    }
                } finally {
                    MessageDeliveryDao_Impl.getPreparedStmtOfMarkFailed(messageDeliveryDao_Impl3).release(sqlStatementAcquire3);
                }
        }
    }
}
