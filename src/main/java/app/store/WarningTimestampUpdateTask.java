/*
 * Writes a timestamp into a set of warning rows, chosen by id, inside one transaction: kind 0 sets
 * replaced_at and any other kind sets cancelled_at. Each call builds the SQL with one placeholder
 * per id, compiles it against the DAO's database, and binds the timestamp first and the ids after.
 * It then runs the update, drops the affected-row count and returns Unit.
 */
package app.store;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import db.SqlStatement;
import app.kotlin.unit.Unit;
import androidx.room.util.StringUtil;
import net.talrofen.android.data.WarningDao_Impl;

public final class WarningTimestampUpdateTask implements Callable {
    public final int kind;
    public final WarningDao_Impl dao;
    /**
     * Each element is unboxed as a Long when it is bound, so every element must be a non-null
     * Long.
     */
    public final List ids;
    public final long timestamp;

    public WarningTimestampUpdateTask(WarningDao_Impl warningDao_Impl, List list, long j, int i) {
        this.kind = i;
        this.dao = warningDao_Impl;
        this.ids = list;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WarningDao_Impl warningDao_Impl = this.dao;
                StringBuilder sb = new StringBuilder();
                sb.append("UPDATE warnings SET replaced_at = ? WHERE id IN (");
                List list = this.ids;
                // Adds one placeholder per id, separated by commas. For ids [5, 9, 12] the SQL
                // becomes UPDATE warnings SET replaced_at = ? WHERE id IN (?,?,?).
                StringUtil.appendPlaceholders(sb, list.size());
                sb.append(")");
                SqlStatement sqlStatementCompileStatement = WarningDao_Impl.getDb(warningDao_Impl).compileStatement(sb.toString());
                // Index 1 is the placeholder before IN, so the ids bind from index 2 onward; three
                // ids fill 2, 3 and 4.
                sqlStatementCompileStatement.bindLong(1, this.timestamp);
                int i2 = 2;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    sqlStatementCompileStatement.bindLong(i2, ((Long) it.next()).longValue());
                    i2++;
                }
                // Only the execution is inside the transaction. Building, compiling and binding
                // all happen before it begins.
                WarningDao_Impl.getDb(warningDao_Impl).beginTransaction();
                try {
                    // The count of updated rows is not used, so callers get Unit whether zero or
                    // many rows matched.
                    sqlStatementCompileStatement.executeUpdateDelete();
                    WarningDao_Impl.getDb(warningDao_Impl).setTransactionSuccessful();
                    return unit;
                } finally {
                    WarningDao_Impl.getDb(warningDao_Impl).endTransaction();
                }
            // Any kind other than 0. It takes the same steps but sets cancelled_at, with the
            // timestamp again at index 1 and the ids from index 2.
            default:
                WarningDao_Impl warningDao_Impl2 = this.dao;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("UPDATE warnings SET cancelled_at = ? WHERE id IN (");
                List list2 = this.ids;
                StringUtil.appendPlaceholders(sb2, list2.size());
                sb2.append(")");
                SqlStatement sqlStatementCompileStatement2 = WarningDao_Impl.getDb(warningDao_Impl2).compileStatement(sb2.toString());
                sqlStatementCompileStatement2.bindLong(1, this.timestamp);
                int i3 = 2;
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    sqlStatementCompileStatement2.bindLong(i3, ((Long) it2.next()).longValue());
                    i3++;
                }
                WarningDao_Impl.getDb(warningDao_Impl2).beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped, and the finally ends
                    // the transaction without marking it successful.
                    sqlStatementCompileStatement2.executeUpdateDelete();
                    WarningDao_Impl.getDb(warningDao_Impl2).setTransactionSuccessful();
                    return unit;
                } finally {
                    WarningDao_Impl.getDb(warningDao_Impl2).endTransaction();
                }
        }
    }
}
