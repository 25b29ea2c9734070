/*
 * Binds status and four more captured values to the DAO's shared update-status statement, then
 * runs it inside one transaction. The inner finally ends the transaction, and the outer finally
 * returns the statement to the DAO even when an earlier step throws.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;

/**
 * Runs the prepared update-status statement with five bound values in one transaction and returns
 * the Integer from executeUpdateDelete().
 */
public final class MessageDeliveryUpdateTask implements Callable {
    public final MessageDeliveryDao_Impl dao;
    public final long second;
    /**
     * Kept as an int but bound with bindLong, so it is widened on the way in.
     */
    public final int status;
    public final long first;
    public final String text;
    public final long third;

    public MessageDeliveryUpdateTask(MessageDeliveryDao_Impl messageDeliveryDao_Impl, int i, long j, String str, long j2, long j3) {
        this.dao = messageDeliveryDao_Impl;
        this.status = i;
        this.first = j;
        this.text = str;
        this.second = j2;
        this.third = j3;
    }

    @Override
    public final Object call() {
        MessageDeliveryDao_Impl messageDeliveryDao_Impl = this.dao;
        SqlStatement sqlStatementAcquire = MessageDeliveryDao_Impl.getPreparedStmtOfUpdateStatus(messageDeliveryDao_Impl).acquire();
        // Positions run status, first, text, second, third, from 1 to 5, and they must line up
        // with the prepared SQL; with status 3, placeholder 1 receives 3L.
        sqlStatementAcquire.bindLong(1, this.status);
        sqlStatementAcquire.bindLong(2, this.first);
        sqlStatementAcquire.bindString(3, this.text);
        sqlStatementAcquire.bindLong(4, this.second);
        sqlStatementAcquire.bindLong(5, this.third);
        try {
            MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).beginTransaction();
            try {
                int updated = sqlStatementAcquire.executeUpdateDelete();
                // Reached only if executeUpdateDelete returns; an exception skips it, and
                // endTransaction then runs on an unmarked transaction.
                MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).setTransactionSuccessful();
                return Integer.valueOf(updated);
            } finally {
                MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).endTransaction();
            }
        } finally {
            // The outer finally releases the statement after the transaction has ended, on every
            // path out of call().
            MessageDeliveryDao_Impl.getPreparedStmtOfUpdateStatus(messageDeliveryDao_Impl).release(sqlStatementAcquire);
        }
    }
}
