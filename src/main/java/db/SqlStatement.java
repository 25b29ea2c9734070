package db;

/**
 * A prepared statement that also reports its column count and last inserted row id.
 */
public interface SqlStatement extends Statement, androidx.sqlite.db.SupportSQLiteStatement {
    int getColumnCount();

    long lastInsertRowId();
}
