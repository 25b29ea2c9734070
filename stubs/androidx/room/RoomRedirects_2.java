// Static helpers that build/Remap.java puts in place of code calls that no rename can reach
// (build/aliases/room.txt "=>" entries): swapped arguments, and a protected Room member.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Each helper hands on to the real Room or sqlite member. */
public final class RoomRedirects_2 {
    private RoomRedirects_2() {
    }

    /** w_2.e(argCount, sql): RoomSQLiteQuery.acquire(sql, argCount). */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** e_2.k(value, index): SupportSQLiteStatement.bindDouble(index, value). */
    public static void bindDouble(SupportSQLiteStatement statement, double value, int index) {
        statement.bindDouble(index, value);
    }

    /** db.Statement.bindDouble(value, index): SupportSQLiteProgram.bindDouble(index, value). */
    public static void bindDouble(SupportSQLiteProgram program, double value, int index) {
        program.bindDouble(index, value);
    }

    /**
     * j_2.d(statement, entity) called from outside the adapter: EntityInsertionAdapter.bind is
     * protected, and this class shares its package.
     */
    @SuppressWarnings("unchecked")
    public static void bind(EntityInsertionAdapter<?> adapter, SupportSQLiteStatement statement,
            Object entity) {
        ((EntityInsertionAdapter<Object>) adapter).bind(statement, entity);
    }
}
