// Compile-time name for kotlin.coroutines.EmptyCoroutineContext (build/aliases/kotlin-core.txt).
package C2;

/** The coroutine context with no elements. */
public final class j_2 {
    /** INSTANCE */
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
