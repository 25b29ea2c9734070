// Compile-time name for kotlin.coroutines.Continuation (build/aliases/kotlin-core.txt).
package C2;

/** A suspended computation resumed with a result. */
public interface d_2 {
}
