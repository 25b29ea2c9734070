// Compile-time name for androidx.room.SharedSQLiteStatement (build/aliases/room.txt).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement that Room compiles once and hands out again, under the code's member names. */
public abstract class y_2 extends SharedSQLiteStatement {
    public y_2(RoomDatabase database) {
        super(database);
    }

    /**
     * createQuery: the SQL of the statement. Not abstract here, so that a subclass may override
     * createQuery itself under its real name instead.
     */
    protected String b() {
        throw new UnsupportedOperationException();
    }

    /**
     * acquire under its real name, typed as the code's db.SqlStatement (the same class after
     * remapping).
     */
    @Override
    public db.SqlStatement acquire() {
        return (db.SqlStatement) super.acquire();
    }

    /** acquire */
    public x1.e_2 a() {
        return (x1.e_2) acquire();
    }

    /** release (takes any statement, db.SqlStatement included) */
    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }

    // Compile-time bridge only: after remapping, b() is createQuery() itself.
    @Override
    protected String createQuery() {
        return b();
    }
}
