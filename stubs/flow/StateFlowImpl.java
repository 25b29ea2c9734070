// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/kotlinx.txt).
package flow;

/** A mutable state flow (the library's StateFlowImpl is package-private); the code also names it a3.W_2. */
public interface StateFlowImpl<T> extends a3.W_2<T> {
    /** StateFlowImpl's private updateState: (null, v) sets v, (expect, v) compares and sets. */
    boolean updateState(Object expect, Object update);
}
