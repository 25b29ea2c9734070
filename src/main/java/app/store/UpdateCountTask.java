/*
 * Runs one of two single-parameter prepared statements on an SmsPartReportDao_Impl, chosen by
 * kind, with cutoff bound as parameter 1 inside a transaction, and returns the executeUpdateDelete
 * result as an Integer. The statement comes from the holder's a() and goes back through its c() in
 * an outer finally, so c() runs even when the update throws.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import net.talrofen.android.data.SmsPartReportDao_Impl;

public final class UpdateCountTask implements Callable {
    // 0 runs the send pruning statement, any other value the report pruning statement
    public final int kind;
    public final SmsPartReportDao_Impl this$0;
    public final long cutoff;

    public UpdateCountTask(SmsPartReportDao_Impl smsPartReportDao_Impl, long j, int kind) {
        this.kind = kind;
        this.this$0 = smsPartReportDao_Impl;
        this.cutoff = j;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SqlStatement _stmt = SmsPartReportDao_Impl.getPreparedStmtOfPruneSendsBefore(this.this$0).a();
                _stmt.bindLong(1, this.cutoff);
                Integer _result;
                try {
                    SmsPartReportDao_Impl.getDb(this.this$0).beginTransaction();
                    try {
                        // _result is set only when the update returns; if it throws,
                        // setTransactionSuccessful is skipped, the transaction ends without a
                        // commit, and the exception leaves call() with no result.
                        _result = _stmt.executeUpdateDelete();
                        SmsPartReportDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                    } finally {
                        SmsPartReportDao_Impl.getDb(this.this$0).endTransaction();
                    }
                } finally {
                    SmsPartReportDao_Impl.getPreparedStmtOfPruneSendsBefore(this.this$0).c(_stmt);
                }
                // The count is the number of rows the statement changed; 0 means no row was
                // changed.
                return _result;
            }
            default: {
                // Same steps as kind 0, using the report statement holder instead.
                SqlStatement _stmt = SmsPartReportDao_Impl.getPreparedStmtOfPruneReportsBefore(this.this$0).a();
                _stmt.bindLong(1, this.cutoff);
                Integer _result;
                try {
                    SmsPartReportDao_Impl.getDb(this.this$0).beginTransaction();
                    try {
                        _result = _stmt.executeUpdateDelete();
                        SmsPartReportDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                    } finally {
                        SmsPartReportDao_Impl.getDb(this.this$0).endTransaction();
                    }
                } finally {
                    SmsPartReportDao_Impl.getPreparedStmtOfPruneReportsBefore(this.this$0).c(_stmt);
                }
                return _result;
            }
        }
    }
}
