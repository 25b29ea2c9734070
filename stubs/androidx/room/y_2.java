// Compile-time name for androidx.room.SharedSQLiteStatement (build/aliases/room.txt).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement that Room compiles once and hands out again, under the code's member names. */
public abstract class y_2 extends SharedSQLiteStatement {
    public y_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery: the SQL of the statement. */
    protected abstract String b();

    /** acquire */
    public x1.e_2 a() {
        return (x1.e_2) acquire();
    }

    /** release */
    public void c(x1.e_2 statement) {
        release(statement);
    }

    // Compile-time bridge only: after remapping, b() is createQuery() itself.
    @Override
    protected String createQuery() {
        return b();
    }
}
