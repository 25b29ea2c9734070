// Compile-time name for androidx.sqlite.db.SupportSQLiteDatabase (build/aliases/room.txt).
package sqlite;

/** The database that Room's open helper hands to schema creation and validation. */
public interface Database extends y1.b_2 {
}
