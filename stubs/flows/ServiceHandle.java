// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/kotlinx.txt).
package flows;

/**
 * A mutable state flow, also named a3.W_2 by the code; setValue(null, v) is StateFlowImpl's private
 * updateState.
 */
public interface ServiceHandle<T> extends a3.W_2<T> {
    /** updateState(expect, update): (null, v) sets v, (expect, v) compares and sets. */
    boolean setValue(Object expect, Object update);
}
