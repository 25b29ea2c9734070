// Compile-time name for androidx.room.util.TableInfo (build/aliases/room.txt).
package schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

/** A table's columns, foreign keys and indexes, as declared or as read from the database. */
public final class TableInfo {
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
    }

    /** Reads the table's schema from the database. */
    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        throw new UnsupportedOperationException();
    }
}
