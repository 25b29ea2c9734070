// Compile-time name for kotlinx.coroutines.CancellableContinuation (build/aliases/kotlinx.txt).
package g3;

public interface c_2 {
}
