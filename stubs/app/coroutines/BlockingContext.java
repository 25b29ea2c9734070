// Compile-time name for kotlin.coroutines.EmptyCoroutineContext (build/aliases/kotlinx.txt).
package app.coroutines;

public final class BlockingContext {
    public static final BlockingContext INSTANCE = null;
}
