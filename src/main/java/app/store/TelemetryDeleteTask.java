/*
 * Runs the trim-type prepared statement of TelemetryDao_Impl inside a transaction, binding key
 * twice and then count. It returns Unit.INSTANCE whatever executeUpdateDelete reports.
 */
package app.store;

import java.util.concurrent.Callable;

import app.kotlin.unit.Unit;
import db.SqlStatement;
import net.talrofen.android.data.TelemetryDao_Impl;

public final class TelemetryDeleteTask implements Callable<Object> {
    public final TelemetryDao_Impl dao;

    public final String key;

    public final int count;

    public TelemetryDeleteTask(TelemetryDao_Impl dao, String key, int count) {
        this.dao = dao;
        this.key = key;
        this.count = count;
    }

    @Override
    public final Object call() {
        final SqlStatement stmt = TelemetryDao_Impl.getPreparedStmtOfTrimType(dao).acquire();
        // The key is bound to two placeholders
        int _argIndex = 1;
        stmt.bindString(_argIndex, key);
        _argIndex = 2;
        stmt.bindString(_argIndex, key);
        _argIndex = 3;
        // count is widened to long and bound at index 3. For example, key="gps" and count=50 bind
        // "gps", "gps", 50.
        stmt.bindLong(_argIndex, count);
        try {
            TelemetryDao_Impl.getDb(dao).beginTransaction();
            try {
                stmt.executeUpdateDelete();
                TelemetryDao_Impl.getDb(dao).setTransactionSuccessful();
                // The number of affected rows is not returned to the caller.
                return Unit.INSTANCE;
            } finally {
                TelemetryDao_Impl.getDb(dao).endTransaction();
            }
        } finally {
            // Runs after the transaction has ended, including when execution throws.
            TelemetryDao_Impl.getPreparedStmtOfTrimType(dao).release(stmt);
        }
    }
}
