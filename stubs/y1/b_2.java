// Compile-time name for androidx.sqlite.db.SupportSQLiteDatabase (build/aliases/room.txt).
package y1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The SQLite database under Room, under the member names the code calls. */
public interface b_2 extends SupportSQLiteDatabase {
    /** execSQL */
    void i(String sql);
}
