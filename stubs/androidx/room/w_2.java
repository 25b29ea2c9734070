// Compile-time name for androidx.room.RoomSQLiteQuery (build/aliases/room.txt).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A pooled query with its bound arguments. RoomSQLiteQuery is final, so this declaration only
 * implements its interfaces; at run time every w_2 is a RoomSQLiteQuery.
 */
public abstract class w_2 implements x1.d_2, SupportSQLiteProgram {
    /**
     * RoomSQLiteQuery.acquire(sql, argCount) with the arguments the other way round; the build
     * redirects calls to RoomRedirects_2.acquire.
     */
    public static w_2 e(int argCount, String sql) {
        throw new UnsupportedOperationException();
    }

    /** bindNull */
    public abstract void n(int index);

    /** bindLong */
    public abstract void w(int index, long value);

    /** bindString */
    public abstract void j(int index, String value);

    /** bindBlob */
    public abstract void C(int index, byte[] value);

    /** release: returns the query to Room's pool. */
    public abstract void o();
}
