// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/kotlinx.txt).
package X2;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
