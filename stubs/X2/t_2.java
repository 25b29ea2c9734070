// Compile-time name for kotlinx.coroutines.ThreadContextElement (build/aliases/kotlinx.txt).
package X2;

public interface t_2 {
}
