package db;

/**
 * A prepared statement (SupportSQLiteStatement): executeUpdateDelete and executeInsert run it.
 */
public interface SqlStatement extends Statement, androidx.sqlite.db.SupportSQLiteStatement {
}
