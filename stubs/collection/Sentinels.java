// Hands on to the DELETED marker of androidx.collection.LongSparseArray (private there: read by reflection).
package collection;

/** Markers shared with androidx.collection. */
public final class Sentinels {
    /** The object a removed LongSparseArray slot holds until the array is compacted. */
    public static final Object DELETED = deleted();

    private static Object deleted() {
        try {
            java.lang.reflect.Field field = androidx.collection.LongSparseArrayKt.class.getDeclaredField("DELETED");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Sentinels() {
    }
}
