package app.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookup by name for the Room query callables (androidx.room.util.CursorUtil). */
public final class CursorColumns {
    private CursorColumns() {
    }

    /**
     * The index of the named column in the cursor; throws IllegalArgumentException when the
     * projection lacks it (Room also matches a column named `name` or ending in ".name").
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
