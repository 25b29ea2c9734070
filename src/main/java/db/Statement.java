/*
 * Binds statement parameters by index and can be closed. bindDouble takes the value first, while
 * the other binders take the index first.
 */
package db;

import java.io.Closeable;

public interface Statement extends Closeable, androidx.sqlite.db.SupportSQLiteProgram {

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
