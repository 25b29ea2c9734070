/*
 * Deletes rows by a single long key for one of eight DAO types, chosen by kind, and returns either
 * Unit or the number of rows removed. Every branch follows the same order: acquire the DAO's
 * shared delete statement, bind value to its only placeholder, run it inside a transaction, then
 * release the statement in an outer finally. The transaction is committed or rolled back before
 * the statement is released, and the release runs even when beginTransaction or the delete throws.
 * Kinds 2 and 3, and every kind outside 0 to 6, return the affected-row count; kinds 0, 1, 4, 5
 * and 6 return Unit.
 */
package app.store;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import net.talrofen.android.data.AccessRuleDao_Impl;
import net.talrofen.android.data.ForwardingRuleDao_Impl;
import net.talrofen.android.data.LxmfMidDao_Impl;
import net.talrofen.android.data.MessageAttachmentDao_Impl;
import net.talrofen.android.data.MessageDao_Impl;
import net.talrofen.android.data.NodePositionDao_Impl;
import net.talrofen.android.data.SignalDao_Impl;
import net.talrofen.android.data.WarningDao_Impl;

public final class DeleteByIdCallable implements Callable {
    /**
     * Selects the branch and so the DAO class that dao is cast to. Values other than 0 to 6 all
     * fall to the WarningDao_Impl branch, so 7 and -1 behave alike.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so it must be an instance of the class its kind expects.
     * Otherwise the cast throws ClassCastException before any statement is acquired.
     */
    public final Object dao;
    /**
     * Bound as parameter 1 of the chosen delete statement; the column it is matched against is set
     * by that statement's SQL.
     */
    public final long value;

    public DeleteByIdCallable(Object dao, int kind, long value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    AccessRuleDao_Impl dao = (AccessRuleDao_Impl) this.dao;
                    // The statement belongs to the DAO, so each acquire is paired with the release
                    // in the outer finally below.
                    SupportSQLiteStatement statement = AccessRuleDao_Impl.getDeleteByIdStatement(dao).acquire();
                    statement.bindLong(1, value);
                    try {
                        AccessRuleDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            // Marks the work as successful; without it endTransaction discards the
                            // delete. It is reached only when executeUpdateDelete returns
                            // normally.
                            AccessRuleDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            AccessRuleDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        // Hands the statement back to the DAO once the transaction has ended,
                        // whether the delete succeeded or threw.
                        AccessRuleDao_Impl.getDeleteByIdStatement(dao).release(statement);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same sequence as kind 0, using the forwarding-rule DAO's delete-by-id
                    // statement, and the row count is discarded.
                    ForwardingRuleDao_Impl dao = (ForwardingRuleDao_Impl) this.dao;
                    SupportSQLiteStatement statement = ForwardingRuleDao_Impl.getDeleteByIdStatement(dao).acquire();
                    statement.bindLong(1, value);
                    try {
                        ForwardingRuleDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ForwardingRuleDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            ForwardingRuleDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        ForwardingRuleDao_Impl.getDeleteByIdStatement(dao).release(statement);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Unlike the rule branches, this branch keeps the result of
                    // executeUpdateDelete.
                    LxmfMidDao_Impl dao = (LxmfMidDao_Impl) this.dao;
                    SupportSQLiteStatement statement = LxmfMidDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    Integer count;
                    try {
                        LxmfMidDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            // The number of rows the delete matched, boxed to Integer. For
                            // example, if no row matches value, the result is 0 and the call still
                            // commits and returns 0 rather than failing.
                            count = statement.executeUpdateDelete();
                            LxmfMidDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            LxmfMidDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        LxmfMidDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    // count is always assigned here, because any throw in the inner try skips this
                    // return.
                    return count;
                }
            case 3:
                {
                    // Same counting pattern as kind 2, applied to the message-attachment delete
                    // statement.
                    MessageAttachmentDao_Impl dao = (MessageAttachmentDao_Impl) this.dao;
                    SupportSQLiteStatement statement = MessageAttachmentDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    Integer count;
                    try {
                        MessageAttachmentDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            count = statement.executeUpdateDelete();
                            MessageAttachmentDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            MessageAttachmentDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        MessageAttachmentDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    return count;
                }
            case 4:
                {
                    // Kinds 4, 5 and 6 repeat the kind 0 pattern on the message, node-position and
                    // signal DAOs, and each returns Unit.
                    MessageDao_Impl dao = (MessageDao_Impl) this.dao;
                    SupportSQLiteStatement statement = MessageDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    try {
                        MessageDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            MessageDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            MessageDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        MessageDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NodePositionDao_Impl dao = (NodePositionDao_Impl) this.dao;
                    SupportSQLiteStatement statement = NodePositionDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    try {
                        NodePositionDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            NodePositionDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            NodePositionDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        NodePositionDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SignalDao_Impl dao = (SignalDao_Impl) this.dao;
                    SupportSQLiteStatement statement = SignalDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    try {
                        SignalDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            SignalDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            SignalDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        SignalDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by every kind outside 0 to 6; like kinds 2 and 3, it returns the row
                    // count.
                    WarningDao_Impl dao = (WarningDao_Impl) this.dao;
                    SupportSQLiteStatement statement = WarningDao_Impl.getDeleteStatement(dao).acquire();
                    statement.bindLong(1, value);
                    Integer count;
                    try {
                        WarningDao_Impl.getDatabase(dao).beginTransaction();
                        try {
                            count = statement.executeUpdateDelete();
                            WarningDao_Impl.getDatabase(dao).setTransactionSuccessful();
                        } finally {
                            WarningDao_Impl.getDatabase(dao).endTransaction();
                        }
                    } finally {
                        WarningDao_Impl.getDeleteStatement(dao).release(statement);
                    }
                    return count;
                }
        }
    }
}
