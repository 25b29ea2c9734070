// Compile-time name for androidx.sqlite.db.SupportSQLiteStatement (build/aliases/room.txt).
package x1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQL statement, under the member names the code calls. It is also a db.SqlStatement,
 * the code's other name for the same statement (build/aliases/room.txt).
 */
public interface e_2 extends SupportSQLiteStatement, db.SqlStatement {
    /** bindNull */
    void n(int index);

    /** bindLong */
    void w(int index, long value);

    /** bindString */
    void j(int index, String value);

    /** bindBlob */
    void C(int index, byte[] value);

    /**
     * bindDouble(index, value) with the arguments the other way round; the build redirects calls to
     * androidx.room.RoomRedirects_2.bindDouble.
     */
    void k(double value, int index);

    /** executeUpdateDelete: the number of rows changed. */
    int l();
}
