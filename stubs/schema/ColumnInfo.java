// Compile-time name for androidx.room.util.TableInfo$Column (build/aliases/room.txt).
package schema;

/** One column of a TableInfo. */
public final class ColumnInfo {
    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition,
            String defaultValue, int createdFrom) {
    }
}
