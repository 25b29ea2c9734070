package app.maps;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.MBTilesDatabase;

import java.io.File;
import java.util.LinkedHashMap;

/** Opens MBTiles map archives (SQLite files with a metadata(name, value) table). */
public final class MapArchives {
    private MapArchives() {
    }

    /**
     * Opens file read-only as an MBTiles archive and reads its metadata table in table order.
     * Throws (SQLiteException) when the file is not an SQLite database or has no metadata table;
     * the handle is closed then.
     */
    public static MBTilesDatabase open(File file) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT name, value FROM metadata", null)) {
            while (cursor.moveToNext()) {
                metadata.put(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1));
            }
        } catch (RuntimeException e) {
            db.close();
            throw e;
        }
        return new MBTilesDatabase(db, metadata);
    }
}
