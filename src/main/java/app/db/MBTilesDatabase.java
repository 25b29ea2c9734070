/*
 * Pairs an open SQLite database with its metadata map so both travel together and the database can
 * be closed through try-with-resources.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.util.LinkedHashMap;

public final class MBTilesDatabase implements Closeable, AutoCloseable {
    public final SQLiteDatabase database;
    public final LinkedHashMap metadata;

    public MBTilesDatabase(SQLiteDatabase sQLiteDatabase, LinkedHashMap linkedHashMap) {
        this.database = sQLiteDatabase;
        this.metadata = linkedHashMap;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Exceptions thrown while closing are swallowed, so close() does not propagate them.
        try {
            this.database.close();
        } catch (Exception unused) {
        }
    }
}
