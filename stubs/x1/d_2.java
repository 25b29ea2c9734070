// Compile-time name for androidx.sqlite.db.SupportSQLiteQuery (build/aliases/room.txt).
package x1;

import androidx.sqlite.db.SupportSQLiteQuery;

/** A query that the database runs: its SQL and the arguments bound to it. */
public interface d_2 extends SupportSQLiteQuery {
}
