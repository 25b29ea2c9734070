// Compile-time name for kotlinx.coroutines.CoroutineScope (build/aliases/kotlinx.txt).
package c3;

/** The code narrows some scopes to this name; at run time it is any CoroutineScope. */
public interface c_2 extends X2.w_2 {
}
