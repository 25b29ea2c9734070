/*
 * Clears the table of one of six DAOs inside a database transaction and returns x2.n_2.a, with the
 * DAO chosen by the index given at construction. Every branch keeps the same order: take a
 * statement from the DAO's delete-all holder with a(), begin a transaction, call l() on it, mark
 * the transaction successful, end it, and finally pass the statement back to the holder with c().
 * The dao field is untyped, so the index and the object must agree or the cast in call() throws
 * ClassCastException.
 */
package app.store;

import java.util.concurrent.Callable;

import net.talrofen.android.data.AccessRuleDao_Impl;
import net.talrofen.android.data.ForwardingRuleDao_Impl;
import net.talrofen.android.data.MessageDao_Impl;
import net.talrofen.android.data.ObjectGroupDao_Impl;
import net.talrofen.android.data.TelemetryDao_Impl;
import net.talrofen.android.data.TleCacheDao_Impl;

public final class DeleteAllCallable implements Callable {
    /**
     * Picks the branch in call(): 0 access rules, 1 forwarding rules, 2 messages, 3 object groups,
     * 4 telemetry; every other value, negatives included, goes to the TleCacheDao_Impl branch.
     */
    public final int index;
    /**
     * Its runtime class must match index; for example index 2 needs a MessageDao_Impl.
     */
    public final Object dao;

    public DeleteAllCallable(Object obj, int i) {
        this.index = i;
        this.dao = obj;
    }

    @Override
    public final Object call() {
        // The cases differ only in the DAO class, the holder getter (getDeleteAllStatement for
        // object groups) and the database getter (getDb or getDatabase).
        switch (this.index) {
            case 0:
                final AccessRuleDao_Impl accessRuleDao_Impl = (AccessRuleDao_Impl) this.dao;
                // Taken before the outer try, so the outer finally always has a statement to hand
                // back; if a() itself throws, nothing is handed back.
                final x1.e_2 sqlstatementdeleteall = AccessRuleDao_Impl.getPreparedStmtOfDeleteAll(accessRuleDao_Impl).a();
                try {
                    // The inner finally ends the transaction even when l() throws, and only then
                    // does the outer finally return the statement, so the transaction is closed
                    // before the statement goes back.
                    AccessRuleDao_Impl.getDb(accessRuleDao_Impl).beginTransaction();
                    try {
                        sqlstatementdeleteall.l();
                        // Reached only when l() returns normally; an exception skips it, so
                        // endTransaction rolls the work back instead of committing it.
                        AccessRuleDao_Impl.getDb(accessRuleDao_Impl).setTransactionSuccessful();
                    } finally {
                        AccessRuleDao_Impl.getDb(accessRuleDao_Impl).endTransaction();
                    }
                } finally {
                    AccessRuleDao_Impl.getPreparedStmtOfDeleteAll(accessRuleDao_Impl).c(sqlstatementdeleteall);
                }
                return x2.n_2.a;
            case 1:
                final ForwardingRuleDao_Impl forwardingRuleDao_Impl = (ForwardingRuleDao_Impl) this.dao;
                final x1.e_2 sqlstatementdeleteall2 = ForwardingRuleDao_Impl.getPreparedStmtOfDeleteAll(forwardingRuleDao_Impl).a();
                try {
                    ForwardingRuleDao_Impl.getDb(forwardingRuleDao_Impl).beginTransaction();
                    try {
                        sqlstatementdeleteall2.l();
                        ForwardingRuleDao_Impl.getDb(forwardingRuleDao_Impl).setTransactionSuccessful();
                    } finally {
                        ForwardingRuleDao_Impl.getDb(forwardingRuleDao_Impl).endTransaction();
                    }
                } finally {
                    ForwardingRuleDao_Impl.getPreparedStmtOfDeleteAll(forwardingRuleDao_Impl).c(sqlstatementdeleteall2);
                }
                return x2.n_2.a;
            case 2:
                final MessageDao_Impl messageDao_Impl = (MessageDao_Impl) this.dao;
                final x1.e_2 sqlstatementdeleteall3 = MessageDao_Impl.getPreparedStmtOfDeleteAll(messageDao_Impl).a();
                try {
                    MessageDao_Impl.getDatabase(messageDao_Impl).beginTransaction();
                    try {
                        sqlstatementdeleteall3.l();
                        MessageDao_Impl.getDatabase(messageDao_Impl).setTransactionSuccessful();
                    } finally {
                        MessageDao_Impl.getDatabase(messageDao_Impl).endTransaction();
                    }
                } finally {
                    MessageDao_Impl.getPreparedStmtOfDeleteAll(messageDao_Impl).c(sqlstatementdeleteall3);
                }
                return x2.n_2.a;
            case 3:
                final ObjectGroupDao_Impl groupDao_Impl = (ObjectGroupDao_Impl) this.dao;
                // Object groups name their holder getDeleteAllStatement rather than
                // getPreparedStmtOfDeleteAll, but it is used in the same way.
                final x1.e_2 sqlstatementdeleteall4 = ObjectGroupDao_Impl.getDeleteAllStatement(groupDao_Impl).a();
                try {
                    ObjectGroupDao_Impl.getDatabase(groupDao_Impl).beginTransaction();
                    try {
                        sqlstatementdeleteall4.l();
                        ObjectGroupDao_Impl.getDatabase(groupDao_Impl).setTransactionSuccessful();
                    } finally {
                        ObjectGroupDao_Impl.getDatabase(groupDao_Impl).endTransaction();
                    }
                } finally {
                    ObjectGroupDao_Impl.getDeleteAllStatement(groupDao_Impl).c(sqlstatementdeleteall4);
                }
                return x2.n_2.a;
            case 4:
                final TelemetryDao_Impl telemetryDao_Impl = (TelemetryDao_Impl) this.dao;
                final x1.e_2 sqlstatementdeleteall5 = TelemetryDao_Impl.getPreparedStmtOfDeleteAll(telemetryDao_Impl).a();
                try {
                    TelemetryDao_Impl.getDb(telemetryDao_Impl).beginTransaction();
                    try {
                        sqlstatementdeleteall5.l();
                        TelemetryDao_Impl.getDb(telemetryDao_Impl).setTransactionSuccessful();
                    } finally {
                        TelemetryDao_Impl.getDb(telemetryDao_Impl).endTransaction();
                    }
                } finally {
                    TelemetryDao_Impl.getPreparedStmtOfDeleteAll(telemetryDao_Impl).c(sqlstatementdeleteall5);
                }
                return x2.n_2.a;
            // Catch-all branch: an out-of-range index paired with any other DAO fails at this cast
            // instead of being ignored.
            default:
                final TleCacheDao_Impl tleCacheDao_Impl2 = (TleCacheDao_Impl) this.dao;
                final x1.e_2 sqlstatementdeleteall6 = TleCacheDao_Impl.getPreparedStmtOfDeleteAll(tleCacheDao_Impl2).a();
                try {
                    TleCacheDao_Impl.getDb(tleCacheDao_Impl2).beginTransaction();
                    try {
                        sqlstatementdeleteall6.l();
                        TleCacheDao_Impl.getDb(tleCacheDao_Impl2).setTransactionSuccessful();
                    } finally {
                        TleCacheDao_Impl.getDb(tleCacheDao_Impl2).endTransaction();
                    }
                } finally {
                    TleCacheDao_Impl.getPreparedStmtOfDeleteAll(tleCacheDao_Impl2).c(sqlstatementdeleteall6);
                }
                return x2.n_2.a;
        }
    }
}
