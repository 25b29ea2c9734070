// Hands on to androidx.room.util.CursorUtil (a member of an R8-merged library class).
package b4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Only the member the Room query callables call; the class's other members (i, f, N) are not given here. */
public final class h_2 {
    private h_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow: the index of the named column, or IllegalArgumentException. */
    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
