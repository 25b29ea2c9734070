// Compile-time name for androidx.room.RoomDatabase (build/aliases/room.txt).
package androidx.room;

/**
 * The Room database. Declared as a subclass so that an s_2 passes wherever the code or Room wants
 * a RoomDatabase; its members are RoomDatabase's own.
 */
public abstract class s_2 extends RoomDatabase {
    /**
     * compileStatement, typed as the code's db.SqlStatement (the same class after remapping).
     */
    @Override
    public db.SqlStatement compileStatement(String sql) {
        return (db.SqlStatement) super.compileStatement(sql);
    }
}
