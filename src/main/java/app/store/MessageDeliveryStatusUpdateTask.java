/*
 * Binds the four captured values to the DAO's shared update-delivery statement and runs it inside
 * one transaction. The statement is released afterwards whether or not the update succeeds.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import net.talrofen.android.data.MessageDeliveryDao_Impl;

/**
 * Runs the prepared update-delivery statement in one transaction and returns the Integer from
 * executeUpdateDelete().
 */
public final class MessageDeliveryStatusUpdateTask implements Callable {
    public final MessageDeliveryDao_Impl dao;
    public final long first;
    public final String text;
    public final long second;
    public final long third;

    public MessageDeliveryStatusUpdateTask(MessageDeliveryDao_Impl messageDeliveryDao_Impl, long j, String str, long j2, long j3) {
        this.dao = messageDeliveryDao_Impl;
        this.first = j;
        this.text = str;
        this.second = j2;
        this.third = j3;
    }

    @Override
    public final Object call() {
        MessageDeliveryDao_Impl messageDeliveryDao_Impl = this.dao;
        // The bind positions are fixed here, with first at 1, text at 2, second at 3 and third at
        // 4, and they must match the placeholder order of the prepared SQL.
        SqlStatement sqlStatementAcquire = MessageDeliveryDao_Impl.getPreparedStmtOfUpdateDelivery(messageDeliveryDao_Impl).acquire();
        sqlStatementAcquire.bindLong(1, this.first);
        sqlStatementAcquire.bindString(2, this.text);
        sqlStatementAcquire.bindLong(3, this.second);
        sqlStatementAcquire.bindLong(4, this.third);
        try {
            // Binding is done before the transaction begins; only the execution and the success
            // mark fall inside it.
            MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).beginTransaction();
            try {
                int updated = sqlStatementAcquire.executeUpdateDelete();
                // Success is marked only after executeUpdateDelete returns, so if it throws, the
                // transaction is still unmarked when endTransaction runs.
                MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).setTransactionSuccessful();
                return Integer.valueOf(updated);
            } finally {
                MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).endTransaction();
            }
        } finally {
            // Released in the outer finally, after endTransaction, so the shared statement is
            // returned on both success and failure.
            MessageDeliveryDao_Impl.getPreparedStmtOfUpdateDelivery(messageDeliveryDao_Impl).release(sqlStatementAcquire);
        }
    }
}
