/*
 * Runs one of three parameterised write statements inside a database transaction and returns Unit.
 * kind selects the DAO and statement holder: dao is cast to MessageDao_Impl for kinds 0 and 1 and
 * to AccessRuleDao_Impl otherwise, so a mismatched dao throws ClassCastException. Each path takes
 * a statement from the holder's a(), binds text as parameter 1 and value as parameter 2, executes
 * it, and passes the statement to the holder's c() in an outer finally.
 */
package app.store;

import java.util.concurrent.Callable;

import db.SqlStatement;
import kotlin.Unit;
import net.talrofen.android.data.AccessRuleDao_Impl;
import net.talrofen.android.data.MessageDao_Impl;

public final class StatementRunnerTask implements Callable {
    // 0 and 1 run message statements on a MessageDao_Impl, any other value an access rule statement
    public final int kind;
    public final Object dao;
    public final String text;
    public final long value;

    /**
     * The constructor takes kind, value, dao, text, an order unlike the field order, so callers
     * must pass the number before the DAO.
     */
    public StatementRunnerTask(int kind, long value, Object dao, String text) {
        this.kind = kind;
        this.dao = dao;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MessageDao_Impl messageDao_Impl = (MessageDao_Impl) this.dao;
                SqlStatement stmt = MessageDao_Impl.getPreparedStmtOfSetForwardedTo(messageDao_Impl).a();
                stmt.bindString(1, this.text);
                stmt.bindLong(2, this.value);
                // The outer try makes c(stmt) run even if beginTransaction or the update throws.
                try {
                    MessageDao_Impl.getDatabase(messageDao_Impl).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // setTransactionSuccessful is reached only if the update returned, so a
                        // throwing update ends the transaction without committing it.
                        MessageDao_Impl.getDatabase(messageDao_Impl).setTransactionSuccessful();
                    } finally {
                        MessageDao_Impl.getDatabase(messageDao_Impl).endTransaction();
                    }
                } finally {
                    MessageDao_Impl.getPreparedStmtOfSetForwardedTo(messageDao_Impl).c(stmt);
                }
                // The affected-row count from executeUpdateDelete is discarded; callers only learn
                // that the call finished.
                return Unit.INSTANCE;
            }
            case 1: {
                MessageDao_Impl messageDao_Impl2 = (MessageDao_Impl) this.dao;
                // Differs from case 0 only in the statement holder used; binding and transaction
                // handling are identical.
                SqlStatement stmt2 = MessageDao_Impl.getPreparedStmtOfSetForwardedToUnlessDelivered(messageDao_Impl2).a();
                stmt2.bindString(1, this.text);
                stmt2.bindLong(2, this.value);
                try {
                    MessageDao_Impl.getDatabase(messageDao_Impl2).beginTransaction();
                    try {
                        stmt2.executeUpdateDelete();
                        MessageDao_Impl.getDatabase(messageDao_Impl2).setTransactionSuccessful();
                    } finally {
                        MessageDao_Impl.getDatabase(messageDao_Impl2).endTransaction();
                    }
                } finally {
                    MessageDao_Impl.getPreparedStmtOfSetForwardedToUnlessDelivered(messageDao_Impl2).c(stmt2);
                }
                return Unit.INSTANCE;
            }
            default: {
                AccessRuleDao_Impl accessRuleDao_Impl = (AccessRuleDao_Impl) this.dao;
                SqlStatement stmt3 = AccessRuleDao_Impl.getPreparedStmtOfRecordMatch(accessRuleDao_Impl).a();
                stmt3.bindString(1, this.text);
                stmt3.bindLong(2, this.value);
                try {
                    AccessRuleDao_Impl.getDb(accessRuleDao_Impl).beginTransaction();
                    try {
                        stmt3.executeUpdateDelete();
                        AccessRuleDao_Impl.getDb(accessRuleDao_Impl).setTransactionSuccessful();
                    } finally {
                        AccessRuleDao_Impl.getDb(accessRuleDao_Impl).endTransaction();
                    }
                } finally {
                    AccessRuleDao_Impl.getPreparedStmtOfRecordMatch(accessRuleDao_Impl).c(stmt3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
