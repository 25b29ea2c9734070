// Compile-time name for kotlin.coroutines.Continuation (build/aliases/kotlin-core.txt).
package app.continuations;

/** A suspended computation resumed with a result. */
public interface ContinuationHandle extends C2.d_2 {
}
