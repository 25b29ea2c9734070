// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/kotlin-core.txt).
package app.coroutine;

public interface CoroutineScope extends X2.w_2 {
}
