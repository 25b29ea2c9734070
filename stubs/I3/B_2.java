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

    /** coerceIn(value, min, max) for floats (kotlin.ranges.RangesKt). */
    public static float G(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for ints (kotlin.ranges.RangesKt). */
    public static int H(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** until(from, until) (kotlin.ranges.RangesKt): the ints from..until-1. */
    public static S2.b_2 z0(int from, int until) {
        return (S2.b_2) (Object) kotlin.ranges.RangesKt.until(from, until);
    }

    /**
     * android.graphics.Typeface style for a font style (1 = italic) and a weight: bold from W600
     * up, as Compose's getAndroidTypefaceStyle.
     */
    public static int Q(int fontStyle, K0.u_2 weight) {
        boolean bold = K0.FontWeights.weight(weight) >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** value.sp: a TextUnit in sp, packed (TextUnitKt.getSp) */
    public static long X(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
