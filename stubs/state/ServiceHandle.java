// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/compose-runtime.txt).
package state;

public interface ServiceHandle {
    /**
     * StateFlowImpl.updateState(expected, value) (private, inlined by R8); called with a null
     * expected value, which sets the value: redirected to CallAwaiter.set.
     */
    boolean set(Object expected, Object value);
}
