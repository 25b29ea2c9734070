// Compile-time name for androidx.room.EntityInsertionAdapter (build/aliases/room.txt).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts entities through a shared INSERT statement, under the code's member names. */
public abstract class j_2<T> extends EntityInsertionAdapter<T> {
    public j_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery: the INSERT SQL. */
    protected abstract String b();

    /**
     * bind: binds the entity's fields to the statement. Public here because the code calls it from
     * outside; those calls go through RoomRedirects_2.bind.
     */
    public abstract void d(x1.e_2 statement, T entity);

    /** insert */
    public final void e(T entity) {
        insert(entity);
    }

    /** insertAndReturnId: the new row id. */
    public final long f(T entity) {
        return insertAndReturnId(entity);
    }

    /** acquire */
    public x1.e_2 a() {
        return (x1.e_2) acquire();
    }

    /** release (takes any statement, db.SqlStatement included) */
    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }

    // Compile-time bridges only: after remapping, b() and d() are createQuery() and bind().
    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d((x1.e_2) statement, entity);
    }
}
