// Compile-time name for kotlin.coroutines.intrinsics.CoroutineSingletons (build/aliases/kotlinx.txt).
package app.coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
