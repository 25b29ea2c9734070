// Hands on to kotlin.coroutines.CoroutineContext.plus.
package contexts;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** first + second: the elements of both contexts, second's replacing first's of the same key. */
    public static kotlin.coroutines.CoroutineContext combine(Object first, Object second) {
        return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext) second);
    }
}
