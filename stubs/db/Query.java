// Compile-time name for androidx.sqlite.db.SupportSQLiteQuery (build/aliases/room.txt).
package db;

/** A query with its bound arguments, as db.SupportDatabase runs it. */
public interface Query extends androidx.sqlite.db.SupportSQLiteQuery {
}
