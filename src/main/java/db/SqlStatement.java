package db;

/**
 * A prepared statement that also reports its column count and last inserted row id.
 */
public interface SqlStatement extends Statement {
    int getColumnCount();

    long lastInsertRowId();
}
