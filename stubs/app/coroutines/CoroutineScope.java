// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/kotlinx.txt).
package app.coroutines;

public interface CoroutineScope extends X2.w_2 {
}
