/*
 * Database handle contract covering open and write-ahead checks, transaction begin, success
 * marking and end, raw SQL execution, plain or cancellable queries returning a Cursor, and
 * compiling SQL into an SqlStatement.
 */
package db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    boolean isOpen();

    boolean inTransaction();

    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    Cursor query(String sql);

    Cursor queryLazy(Query query);

    Cursor queryWithSignal(Query query, CancellationSignal cancellationSignal);

    SqlStatement compileStatement(String sql);

    boolean isWriteAheadEnabled();
}
