// Compile-time name for kotlin.coroutines.Continuation (build/aliases/libtail.txt).
package app.continuations;

/** A suspended computation resumed with a result. */
public interface Continuation extends C2.d_2 {
}
