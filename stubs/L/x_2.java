// Compile-time name for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (build/aliases/compose-runtime.txt).
package L;

public final class x_2 {
    public x_2(c3.c_2 coroutineScope) {
    }

    /** getCoroutineScope (Kotlin code reads it as property c). */
    public c3.c_2 getC() {
        return null;
    }
}
