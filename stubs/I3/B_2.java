// Hands on to androidx.room.RoomDatabaseKt (suspending Room helpers).
package I3;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class B_2 {
    private B_2() {
    }

    /** withTransaction(database, block): runs block in one database transaction. */
    public static Object B0(Object database, Object block, Object continuation) {
        return RoomDatabaseKt.withTransaction((RoomDatabase) database, (Function1) block, (Continuation) continuation);
    }
}
