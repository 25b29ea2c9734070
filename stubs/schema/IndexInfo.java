// Compile-time name for androidx.room.util.TableInfo$Index (build/aliases/room.txt).
package schema;

import java.util.List;

/** One index of a TableInfo. */
public final class IndexInfo {
    public IndexInfo(String name, boolean unique, List columns, List orders) {
    }
}
