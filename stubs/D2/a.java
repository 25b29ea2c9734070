// Compile-time name for kotlin.coroutines.intrinsics.CoroutineSingletons (build/aliases/libtail.txt).
package D2;

public enum a {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
