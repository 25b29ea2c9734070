// Compile-time name for kotlin.coroutines.Continuation (build/aliases/kotlin-core.txt).
package app.coroutine;

/** A suspended computation resumed with a result. */
public interface Continuation extends C2.d_2 {
}
