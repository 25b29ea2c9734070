// Compile-time name for kotlinx.coroutines.sync.Mutex (build/aliases/kotlinx.txt).
package g3;

public interface a {
}
